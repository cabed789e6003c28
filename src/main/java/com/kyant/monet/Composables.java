/*
 * Forwards the navigation bar spacer, a dialog check box row, the media thumbnail, the update page
 * and the cookies quick settings dialog from Java to their Kotlin composables. Each call keeps the
 * callee's argument order and hands on the Composer and change flags.
 */
package com.kyant.monet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.sollelix.startdown.ui.common.AsyncImageImplKt;
import com.sollelix.startdown.ui.component.CommonComponentsKt;
import com.sollelix.startdown.ui.component.DialogItemsKt;
import com.sollelix.startdown.ui.page.settings.about.AboutPagesKt;
import com.sollelix.startdown.ui.page.settings.network.NetworkDialogsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Calls the app's composables in the argument order that their callers use.
 */
public final class Composables {
    private Composables() {}

    public static void NavigationBarSpacer(Modifier modifier, Composer composer, int changed) {
        CommonComponentsKt.NavigationBarSpacer(modifier, composer, changed);
    }

    public static void DialogCheckBoxItemVariant(Modifier modifier, String text, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        DialogItemsKt.DialogCheckBoxItemVariant(modifier, text, checked, onCheckedChange, composer, changed);
    }

    /**
     * MediaImage frames the thumbnail as 16:9, or as a square when isAudio is true. The defaults
     * int goes along with the change flags.
     */
    public static void MediaImage(Modifier modifier, String imageModel, boolean isAudio, String contentDescription, Composer composer, int changed, int defaults) {
        AsyncImageImplKt.MediaImage(modifier, imageModel, isAudio, contentDescription, composer, changed, defaults);
    }

    public static void UpdatePage(Function0 onNavigateBack, Composer composer, int changed) {
        AboutPagesKt.UpdatePage(onNavigateBack, composer, changed);
    }

    /**
     * entries is a raw List handed on as is, so its element type is whatever the callee reads from
     * it.
     */
    public static void CookiesQuickSettingsDialog(Function0 onDismissRequest, Function0 onConfirm, List entries, Function1 onEntryClicked, boolean isCookiesEnabled, Function1 onCookiesToggled, Composer composer, int changed, int defaults) {
        NetworkDialogsKt.CookiesQuickSettingsDialog(onDismissRequest, onConfirm, entries, onEntryClicked, isCookiesEnabled, onCookiesToggled, composer, changed);
    }
}

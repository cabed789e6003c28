/*
 * Gives Java callers a static Preset in this package that passes every argument, including the
 * Compose Composer and the changed flags, to DownloadDialogKt.Preset in the same order.
 */
package com.sollelix.startdown.ui.page.downloadv2.configure;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.sollelix.startdown.util.DownloadType;
import com.sollelix.startdown.util.DownloadUtil.DownloadPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Calls the app's composables in the argument order that their callers use.
 */
public final class DownloadDialogV2Kt {
    private DownloadDialogV2Kt() {}

    public static void Preset(Modifier modifier, DownloadPreferences preferences, DownloadType downloadType, boolean enabled, boolean selected, Function0 onClick, Function0 onLongClick, Composer composer, int changed) {
        // No argument is checked or altered here, so null and empty inputs behave exactly as
        // DownloadDialogKt.Preset treats them.
        DownloadDialogKt.Preset(modifier, preferences, downloadType, enabled, selected, onClick, onLongClick, composer, changed);
    }
}

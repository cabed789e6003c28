/*
 * Holds static Java entry points for the shared image loader, dialog rows and several settings
 * pages and dialogs. Each is a direct call to the Kotlin composable with the same arguments in the
 * same order. Nothing is computed or stored here. The Composer and int flags pass through, so the
 * callee's own recomposition and default handling apply.
 */
package coil.size;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.layout.ContentScale;

import com.sollelix.startdown.ui.common.AsyncImageImplKt;
import com.sollelix.startdown.ui.component.DialogItemsKt;
import com.sollelix.startdown.ui.page.settings.appearance.DarkThemePreferencesKt;
import com.sollelix.startdown.ui.page.settings.format.FormatDialogsKt;
import com.sollelix.startdown.ui.page.settings.subtitle.SubtitlePreferenceKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls the app's composables in the argument order that their callers use.
 */
public final class Dimension {
    private Dimension() {}

    /**
     * Takes two change ints and passes both on in order, as the callee's eleven parameters need
     * more flag bits than one int holds. The BlendModeColorFilter fits the callee's ColorFilter
     * parameter, and filterQuality is the int inside Compose's FilterQuality.
     */
    public static void AsyncImageImpl(Object model, String contentDescription, Modifier modifier, Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, float alpha, BlendModeColorFilter colorFilter, int filterQuality, boolean enabled, Composer composer, int changed, int changed1) {
        AsyncImageImplKt.AsyncImageImpl(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality, enabled, composer, changed, changed1);
    }

    /**
     * This item and its Variant take a defaults int. CheckBoxItem and DialogSwitchItem below carry
     * only the change flags.
     */
    public static void DialogSingleChoiceItem(Modifier modifier, String text, boolean selected, Function0 onClick, Composer composer, int changed, int defaults) {
        DialogItemsKt.DialogSingleChoiceItem(modifier, text, selected, onClick, composer, changed, defaults);
    }

    public static void DialogSingleChoiceItemVariant(Modifier modifier, String title, String desc, boolean selected, Function2 action, Function0 onClick, Composer composer, int changed, int defaults) {
        DialogItemsKt.DialogSingleChoiceItemVariant(modifier, title, desc, selected, action, onClick, composer, changed, defaults);
    }

    public static void CheckBoxItem(Modifier modifier, String text, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        DialogItemsKt.CheckBoxItem(modifier, text, checked, onCheckedChange, composer, changed);
    }

    public static void DialogSwitchItem(Modifier modifier, String text, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        DialogItemsKt.DialogSwitchItem(modifier, text, checked, onCheckedChange, composer, changed);
    }

    public static void DarkThemePreferences(Function0 onNavigateBack, Composer composer, int changed) {
        DarkThemePreferencesKt.DarkThemePreferences(onNavigateBack, composer, changed);
    }

    public static void SubtitleLanguageDialog(Function0 onDismissRequest, Composer composer, int changed) {
        SubtitlePreferenceKt.SubtitleLanguageDialog(onDismissRequest, composer, changed);
    }

    public static void SubtitleConversionDialog(Function0 onDismissRequest, Composer composer, int changed) {
        SubtitlePreferenceKt.SubtitleConversionDialog(onDismissRequest, composer, changed);
    }

    public static void AudioFormatDialog(Function0 onDismissRequest, Composer composer, int changed) {
        FormatDialogsKt.AudioFormatDialog(onDismissRequest, composer, changed);
    }

    public static void AudioQualityDialog(Function0 onDismissRequest, Composer composer, int changed) {
        FormatDialogsKt.AudioQualityDialog(onDismissRequest, composer, changed);
    }

    /**
     * onCheckedChange and onConfirm are both raw Function1 values, so swapping them would still
     * compile. Keep the slots in this order: value, three switches and clicks, dismiss, confirm.
     */
    public static void FormatSortingDialog(String value, boolean checked, boolean enabled, Function1 onCheckedChange, Function0 onClick, Function0 onDismissRequest, Function1 onConfirm, Composer composer, int changed) {
        FormatDialogsKt.FormatSortingDialog(value, checked, enabled, onCheckedChange, onClick, onDismissRequest, onConfirm, composer, changed);
    }
}

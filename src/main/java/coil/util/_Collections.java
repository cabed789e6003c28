/*
 * Forwards icon buttons, a dialog check box row and two settings dialogs from Java to their Kotlin
 * composables. Each call hands on the Composer and int flags unchanged and keeps the callee's
 * argument order, except AddButton, which reorders its own.
 */
package coil.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.sollelix.startdown.database.objects.CommandTemplate;
import com.sollelix.startdown.ui.component.DialogItemsKt;
import com.sollelix.startdown.ui.component.IconButtonsKt;
import com.sollelix.startdown.ui.page.settings.command.TemplateDialogsKt;
import com.sollelix.startdown.ui.page.settings.general.AdvancedSettingDialogsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Calls the app's composables in the argument order that their callers use.
 */
public final class _Collections {
    private _Collections() {}

    public static void PasteButton(Function0 onClick, Composer composer, int changed) {
        IconButtonsKt.PasteButton(onClick, composer, changed);
    }

    public static void BackButton(Function0 onClick, Composer composer, int changed) {
        IconButtonsKt.BackButton(onClick, composer, changed);
    }

    public static void ClearButton(Function0 onClick, Composer composer, int changed) {
        IconButtonsKt.ClearButton(onClick, composer, changed);
    }

    /**
     * Parameters arrive as changed, composer, onClick, enabled and leave as onClick, enabled,
     * composer, changed. Callers of this method must use the first order.
     */
    public static void AddButton(int changed, Composer composer, Function0 onClick, boolean enabled) {
        IconButtonsKt.AddButton(onClick, enabled, composer, changed);
    }

    /**
     * Takes a defaults int, unlike DialogCheckBoxItemVariant, which is forwarded with change flags
     * only.
     */
    public static void DialogCheckBoxItem(Modifier modifier, String text, boolean checked, Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        DialogItemsKt.DialogCheckBoxItem(modifier, text, checked, onCheckedChange, composer, changed, defaults);
    }

    public static void CommandTemplateDialog(CommandTemplate commandTemplate, boolean newTemplate, Function0 onDismissRequest, Function1 confirmationCallback, Composer composer, int changed, int defaults) {
        TemplateDialogsKt.CommandTemplateDialog(commandTemplate, newTemplate, onDismissRequest, confirmationCallback, composer, changed, defaults);
    }

    public static void OptionChipsDialog(Function0 onDismissRequest, Composer composer, int changed) {
        AdvancedSettingDialogsKt.OptionChipsDialog(onDismissRequest, composer, changed);
    }
}

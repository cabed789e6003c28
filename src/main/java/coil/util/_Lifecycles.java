/*
 * Forwards the crash page's two buttons, the credits page and the template picker dialog from Java
 * to their Kotlin composables. Arguments, Composer and change flags pass through in the same
 * order.
 */
package coil.util;

import androidx.compose.runtime.Composer;

import com.sollelix.startdown.CrashReportActivityKt;
import com.sollelix.startdown.ui.page.settings.about.AboutPagesKt;
import com.sollelix.startdown.ui.page.settings.command.TemplateDialogsKt;

import kotlin.jvm.functions.Function0;

/**
 * Calls the app's composables in the argument order that their callers use.
 */
public final class _Lifecycles {
    private _Lifecycles() {}

    /**
     * DismissButton draws a filled Button and OutlinedDismissButton an outlined one; each runs
     * onClick only when pressed.
     */
    public static void DismissButton(String text, Function0 onClick, Composer composer, int changed) {
        CrashReportActivityKt.DismissButton(text, onClick, composer, changed);
    }

    public static void OutlinedDismissButton(String text, Function0 onClick, Composer composer, int changed) {
        CrashReportActivityKt.OutlinedDismissButton(text, onClick, composer, changed);
    }

    public static void CreditsPage(Function0 onNavigateBack, Composer composer, int changed) {
        AboutPagesKt.CreditsPage(onNavigateBack, composer, changed);
    }

    public static void TemplatePickerDialog(Function0 onDismissRequest, Composer composer, int changed) {
        TemplateDialogsKt.TemplatePickerDialog(onDismissRequest, composer, changed);
    }
}

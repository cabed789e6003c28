/*
 * Forwards the crash report page, the language and subtitle pages, and three network dialogs from
 * Java to their Kotlin composables. Arguments go in the same order, and the Composer and change
 * flags are unchanged. Each page takes an onNavigateBack callback and each dialog an
 * onDismissRequest callback, and the callee decides when to run them.
 */
package coil.util;

import androidx.compose.runtime.Composer;

import com.sollelix.startdown.CrashReportActivityKt;
import com.sollelix.startdown.ui.page.settings.appearance.LanguagePageKt;
import com.sollelix.startdown.ui.page.settings.network.NetworkDialogsKt;
import com.sollelix.startdown.ui.page.settings.subtitle.SubtitlePreferenceKt;

import kotlin.jvm.functions.Function0;

/**
 * Calls the app's composables in the argument order that their callers use.
 */
public final class _Bitmaps {
    private _Bitmaps() {}

    /**
     * errorMessage goes on untouched; CrashReportPage only widens its tabs for display and copies
     * the text with its tabs intact.
     */
    public static void CrashReportPage(String errorMessage, Function0 onClose, Composer composer, int changed) {
        CrashReportActivityKt.CrashReportPage(errorMessage, onClose, composer, changed);
    }

    public static void LanguagePage(Function0 onNavigateBack, Composer composer, int changed) {
        LanguagePageKt.LanguagePage(onNavigateBack, composer, changed);
    }

    public static void SubtitlePreference(Function0 onNavigateBack, Composer composer, int changed) {
        SubtitlePreferenceKt.SubtitlePreference(onNavigateBack, composer, changed);
    }

    public static void RateLimitDialog(Function0 onDismissRequest, Composer composer, int changed) {
        NetworkDialogsKt.RateLimitDialog(onDismissRequest, composer, changed);
    }

    public static void ConcurrentDownloadDialog(Function0 onDismissRequest, Composer composer, int changed) {
        NetworkDialogsKt.ConcurrentDownloadDialog(onDismissRequest, composer, changed);
    }

    public static void ProxyConfigurationDialog(Function0 onDismissRequest, Composer composer, int changed) {
        NetworkDialogsKt.ProxyConfigurationDialog(onDismissRequest, composer, changed);
    }
}

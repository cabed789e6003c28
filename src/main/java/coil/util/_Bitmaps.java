package coil.util;

import androidx.compose.runtime.Composer;

import com.sollelix.startdown.CrashReportActivityKt;
import com.sollelix.startdown.ui.page.settings.network.NetworkDialogsKt;

import kotlin.jvm.functions.Function0;

/**
 * Calls the app's composables in the argument order of the first commit's callers.
 */
public final class _Bitmaps {
    private _Bitmaps() {}

    public static void CrashReportPage(String errorMessage, Function0 onClose, Composer composer, int changed) {
        CrashReportActivityKt.CrashReportPage(errorMessage, onClose, composer, changed);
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

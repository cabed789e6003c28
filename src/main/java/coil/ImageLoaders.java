/*
 * Forwards a handful of screen and component calls from Java to their Kotlin composables. The
 * Composer and the int flags pass through unchanged. The class keeps no state and cannot be
 * instantiated.
 */
package coil;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.sollelix.startdown.ui.component.CommonComponentsKt;
import com.sollelix.startdown.ui.page.PrivacyConsentScreenKt;
import com.sollelix.startdown.ui.page.settings.about.AboutPagesKt;

import kotlin.jvm.functions.Function0;

/**
 * Calls the app's composables in the argument order that their callers use.
 */
public final class ImageLoaders {
    private ImageLoaders() {}

    /**
     * Takes changed before composer, the reverse of the callee, and swaps them back. Callers of
     * this method must use its own order, not the callee's.
     */
    public static void PrivacyConsentScreen(int changed, Composer composer) {
        PrivacyConsentScreenKt.PrivacyConsentScreen(composer, changed);
    }

    public static void DownloadQueuePlaceholder(Modifier modifier, Composer composer, int changed) {
        CommonComponentsKt.DownloadQueuePlaceholder(modifier, composer, changed);
    }

    public static void HeaderExpanded(Modifier modifier, Composer composer, int changed) {
        CommonComponentsKt.HeaderExpanded(modifier, composer, changed);
    }

    /**
     * color is a long here, the packed form of a Compose Color, and reaches SubHeader unchanged.
     */
    public static void SubHeader(Modifier modifier, long color, int value, int maxValue, boolean enabled, Function0 onClick, Function0 onLongClick, Composer composer, int changed) {
        CommonComponentsKt.SubHeader(modifier, color, value, maxValue, enabled, onClick, onLongClick, composer, changed);
    }

    public static void AutoUpdateUnavailableDialog(Function0 onDismissRequest, Composer composer, int changed) {
        AboutPagesKt.AutoUpdateUnavailableDialog(onDismissRequest, composer, changed);
    }
}

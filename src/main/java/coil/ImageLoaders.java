package coil;

import androidx.compose.runtime.Composer;

import com.sollelix.startdown.ui.page.PrivacyConsentScreenKt;

/**
 * Calls the app's composables in the argument order of the first commit's callers.
 */
public final class ImageLoaders {
    private ImageLoaders() {}

    public static void PrivacyConsentScreen(int changed, Composer composer) {
        PrivacyConsentScreenKt.PrivacyConsentScreen(composer, changed);
    }
}

/*
 * Supplies the bodies of two composable lambdas through one Function2 class whose classId picks
 * the branch. Branch 0 draws ImageLoaders.PrivacyConsentScreen. Any other id reads the
 * LocalDarkTheme preference and calls ThemeKt.StarDownTheme with lambda_1 as its content.
 * ComposableSingletons$MainActivityKt builds lambda_1 from INSTANCE, so the themed body wraps the
 * branch-0 screen. Both branches skip their work when the composer allows it.
 */
package com.sollelix.startdown;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import coil.ImageLoaders;

import com.sollelix.startdown.ui.common.CompositionLocalsKt;
import com.sollelix.startdown.ui.theme.ThemeKt;
import com.sollelix.startdown.util.DarkThemePreference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MainActivityKt$lambda_1$1 implements Function2 {
    /**
     * One class serves two bodies. classId picks the branch, so these two instances must keep
     * the ids 0 and 1.
     */
    public static final ComposableSingletons$MainActivityKt$lambda_1$1 INSTANCE = new ComposableSingletons$MainActivityKt$lambda_1$1(0);
    public static final ComposableSingletons$MainActivityKt$lambda_1$1 THEMED_INSTANCE = new ComposableSingletons$MainActivityKt$lambda_1$1(1);
    /**
     * Fixed at construction; 0 selects the plain screen and every other value selects the themed
     * body.
     */
    public final int classId;

    public ComposableSingletons$MainActivityKt$lambda_1$1(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedFlags) {
        switch (classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                // The body runs unless the two low bits of the changed flags equal 2 and the
                // composer is skipping. For example, flags 2 while skipping jump to the group end,
                // and flags 0 always draw the screen.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
                    ImageLoaders.PrivacyConsentScreen(0, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl themedComposer = (ComposerImpl) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !themedComposer.getSkipping()) {
                    DynamicProvidableCompositionLocal darkThemeLocal = CompositionLocalsKt.LocalDarkTheme;
                    // The local is consumed twice: once here for the dark-theme decision, and
                    // again below for the high-contrast flag.
                    boolean isDarkTheme = ((DarkThemePreference) themedComposer.consume(darkThemeLocal)).isDarkTheme(themedComposer, 0);
                    DarkThemePreference darkThemePreference = (DarkThemePreference) themedComposer.consume(darkThemeLocal);
                    ThemeKt.StarDownTheme(isDarkTheme, darkThemePreference.isHighContrastModeEnabled, (Function2) ComposableSingletons$MainActivityKt.lambda_1, themedComposer, 384);
                } else {
                    themedComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

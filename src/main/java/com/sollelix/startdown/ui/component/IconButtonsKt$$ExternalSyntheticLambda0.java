/*
 * Restarts one of twenty-one composables that each take only a Function0, the composer and a flags
 * word, with kind choosing the target. Every branch computes updateChangedFlags(changed | 1) and
 * passes the captured action unchanged, so only the callee differs. Kinds 0 to 19 map to fixed
 * callees, and any other value falls to _Bitmaps.ProxyConfigurationDialog.
 */
package com.sollelix.startdown.ui.component;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.tracing.Trace;

import coil.ImageLoaders;
import coil.size.Dimension;
import coil.util._Bitmaps;
import coil.util._Collections;
import coil.util._Lifecycles;

import com.kyant.monet.Composables;
import com.sollelix.startdown.ui.page.settings.directory.DownloadDirectoryPreferencesKt;
import com.sollelix.startdown.ui.page.settings.general.AdvancedSettingDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonsKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Forwarded as-is to whichever callee kind selects; it is never invoked here.
     */
    public final Function0 action;
    public final int changed;
    // Selects which composable this lambda restarts.
    public final int kind;

    /**
     * Callers encode the target as a bare number. Renumbering a case in invoke silently changes
     * which composable existing callers get.
     */
    public IconButtonsKt$$ExternalSyntheticLambda0(Function0 action, int changed, int kind) {
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        switch (kind) {
            case 0: {
                // For example, changed 0 becomes 1 before updateChangedFlags. The same computation
                // repeats in every branch, so a change to the flag handling must be made in all
                // twenty-one.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                _Collections.PasteButton(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                _Collections.BackButton(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                _Collections.ClearButton(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kinds 3 and 5 both call into _Lifecycles, and kinds 0 to 2 and 10 call into
            // _Collections.
            case 3: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                _Lifecycles.TemplatePickerDialog(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageLoaders.AutoUpdateUnavailableDialog(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                _Lifecycles.CreditsPage(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Trace.PrivacyPolicyPage(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composables.UpdatePage(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Dimension.DarkThemePreferences(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                _Bitmaps.LanguagePage(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                _Collections.OptionChipsDialog(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This is the only branch that calls a class from this app's own settings packages
                // besides kind 17.
                DownloadDirectoryPreferencesKt.DownloadDirectoryPreferences(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kinds 12 to 15 all call into Dimension with identical arguments; only the callee
            // name tells them apart.
            case 12: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Dimension.SubtitleLanguageDialog(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Dimension.SubtitleConversionDialog(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Dimension.AudioFormatDialog(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Dimension.AudioQualityDialog(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kinds 16, 18, 19 and the default all go to _Bitmaps, while kind 17 goes to
                // AdvancedSettingDialogsKt.
                _Bitmaps.SubtitlePreference(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdvancedSettingDialogsKt.SponsorBlockDialog(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                _Bitmaps.RateLimitDialog(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                _Bitmaps.ConcurrentDownloadDialog(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached for kind 20 and also for any out-of-range value such as -1 or 99. A bad kind
            // therefore shows the proxy dialog instead of failing.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                _Bitmaps.ProxyConfigurationDialog(action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

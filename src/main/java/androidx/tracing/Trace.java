/*
 * Gives Java callers one static entry for each preference composable, plus the privacy policy
 * page. Each entry passes its arguments, in the same order, to the Kotlin function it names. The
 * Composer and the int flags go through untouched. No method holds state or adds logic, so
 * behaviour, recomposition skipping and defaults all belong to the callee. Like any composable,
 * each call has to happen during composition.
 */
package androidx.tracing;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import com.sollelix.startdown.ui.component.PreferenceItemsKt;
import com.sollelix.startdown.ui.page.settings.about.AboutPagesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls the app's composables in the argument order that their callers use.
 */
public final class Trace {
    /**
     * Private, so the class only serves as a holder of static forwarders.
     */
    private Trace() {}

    /**
     * onLongClick comes last, after the two icon slots, not next to its label, and it reaches the
     * callee in that same place. Because the lambdas are raw Function types, a swapped slot still
     * compiles. The icon is typed Object and handed on as is.
     */
    public static void PreferenceItem(String title, String description, Object icon, boolean enabled, String onClickLabel, Function0 onClick, String onLongClickLabel, Function2 leadingIcon, Function2 trailingIcon, Function0 onLongClick, Composer composer, int changed, int defaults) {
        PreferenceItemsKt.PreferenceItem(title, description, icon, enabled, onClickLabel, onClick, onLongClickLabel, leadingIcon, trailingIcon, onLongClick, composer, changed, defaults);
    }

    /**
     * The colour travels as a long and the overflow as an int, the plain values under Compose's
     * Color and TextOverflow. Title takes a defaults int, but the description call below does not.
     */
    public static void PreferenceItemTitle(Modifier modifier, String text, int maxLines, TextStyle style, boolean enabled, long color, int overflow, Composer composer, int changed, int defaults) {
        PreferenceItemsKt.PreferenceItemTitle(modifier, text, maxLines, style, enabled, color, overflow, composer, changed, defaults);
    }

    public static void PreferenceItemDescription(Modifier modifier, String text, int maxLines, TextStyle style, boolean enabled, long color, int overflow, Composer composer, int changed) {
        PreferenceItemsKt.PreferenceItemDescription(modifier, text, maxLines, style, enabled, color, overflow, composer, changed);
    }

    public static void PreferenceItemVariant(Modifier modifier, String title, String description, ImageVector icon, boolean enabled, String onClickLabel, Function0 onClick, String onLongClickLabel, Function0 onLongClick, Composer composer, int changed, int defaults) {
        PreferenceItemsKt.PreferenceItemVariant(modifier, title, description, icon, enabled, onClickLabel, onClick, onLongClickLabel, onLongClick, composer, changed, defaults);
    }

    public static void PreferenceSubtitle(String text, Modifier modifier, PaddingValues contentPadding, long color, Composer composer, int changed, int defaults) {
        PreferenceItemsKt.PreferenceSubtitle(text, modifier, contentPadding, color, composer, changed, defaults);
    }

    public static void PreferenceInfo(Modifier modifier, String text, ImageVector icon, boolean applyPaddings, Composer composer, int changed, int defaults) {
        PreferenceItemsKt.PreferenceInfo(modifier, text, icon, applyPaddings, composer, changed, defaults);
    }

    public static void PreferencesHintCard(String title, String subtitle, ImageVector icon, long backgroundColor, long contentColor, Function0 onClick, Composer composer, int changed) {
        PreferenceItemsKt.PreferencesHintCard(title, subtitle, icon, backgroundColor, contentColor, onClick, composer, changed);
    }

    /**
     * PreferenceSwitch takes enabled before checked, while PreferenceSwitchVariant below takes
     * checked before enabled. Putting the two booleans in the wrong slots would compile but swap
     * the switch state with its enabled state.
     */
    public static void PreferenceSwitch(String title, String subtitle, ImageVector icon, boolean enabled, boolean checked, Function2 content, Function0 onClick, Composer composer, int changed, int defaults) {
        PreferenceItemsKt.PreferenceSwitch(title, subtitle, icon, enabled, checked, content, onClick, composer, changed, defaults);
    }

    public static void PreferenceSwitchVariant(String title, String subtitle, ImageVector icon, boolean checked, boolean enabled, Function2 content, Function0 onClick, Composer composer, int changed) {
        PreferenceItemsKt.PreferenceSwitchVariant(title, subtitle, icon, checked, enabled, content, onClick, composer, changed);
    }

    /**
     * Three booleans in a row, enabled, checked and switchEnabled, reach the callee in this order,
     * followed by its two click lambdas.
     */
    public static void PreferenceSwitchWithDivider(String title, String description, ImageVector icon, boolean enabled, boolean checked, boolean switchEnabled, Function2 content, Function0 onClick, Function0 onSwitchClick, Composer composer, int changed, int defaults) {
        PreferenceItemsKt.PreferenceSwitchWithDivider(title, description, icon, enabled, checked, switchEnabled, content, onClick, onSwitchClick, composer, changed, defaults);
    }

    public static void PrivacyPolicyPage(Function0 onNavigateBack, Composer composer, int changed) {
        AboutPagesKt.PrivacyPolicyPage(onNavigateBack, composer, changed);
    }

    /**
     * onCheckedChange is a one-argument lambda, unlike the no-argument callbacks around it.
     */
    public static void TemplateItem(String label, String template, boolean selected, boolean checked, boolean enabled, Function0 onClick, Function0 onEdit, Function1 onCheckedChange, Function0 onLongClick, Composer composer, int changed) {
        PreferenceItemsKt.TemplateItem(label, template, selected, checked, enabled, onClick, onEdit, onCheckedChange, onLongClick, composer, changed);
    }
}

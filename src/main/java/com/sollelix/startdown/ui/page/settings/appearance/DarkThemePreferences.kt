/*
 * Draws the dark-theme page: three single-choice rows that write DARK_THEME_VALUE and a switch
 * that writes HIGH_CONTRAST. Both read the same darkThemePreference value taken at composition, so
 * the selected row and the switch show what was stored then.
 */
package com.sollelix.startdown.ui.page.settings.appearance

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Contrast
import androidx.compose.runtime.Composable
import com.sollelix.startdown.ui.component.DialogSingleChoiceItem
import com.sollelix.startdown.ui.component.PreferenceSubtitle
import com.sollelix.startdown.ui.component.PreferenceSwitch
import com.sollelix.startdown.ui.page.settings.PreferencePage
import com.sollelix.startdown.util.DARK_THEME_VALUE
import com.sollelix.startdown.util.DarkThemePreference
import com.sollelix.startdown.util.HIGH_CONTRAST
import com.sollelix.startdown.util.PreferenceUtil

/** Follow the system, on or off; high contrast. The theme follows at once. */
@Composable
fun DarkThemePreferences(onNavigateBack: () -> Unit) {
    val darkTheme = PreferenceUtil.darkThemePreference()
    PreferencePage("Dark theme", onNavigateBack) {
        val choices = listOf(
            DarkThemePreference.FOLLOW_SYSTEM to "Follow system",
            DarkThemePreference.ON to "On",
            DarkThemePreference.OFF to "Off",
        )
        for ((value, label) in choices) {
            item {
                // A row is selected only when the stored value equals its choice, so a value
                // outside these three selects no row. Choosing writes the choice with encodeInt.
                DialogSingleChoiceItem(text = label, selected = darkTheme.darkThemeValue == value) {
                    PreferenceUtil.encodeInt(DARK_THEME_VALUE, value)
                }
            }
        }
        item { PreferenceSubtitle("Additional settings") }
        item {
            // The switch writes the negation of the value read at composition rather than
            // re-reading the store.
            PreferenceSwitch(
                title = "High contrast",
                subtitle = "A black background in the dark theme",
                icon = Icons.Outlined.Contrast,
                checked = darkTheme.isHighContrastModeEnabled,
                onClick = { PreferenceUtil.encodeBoolean(HIGH_CONTRAST, !darkTheme.isHighContrastModeEnabled) },
            )
        }
    }
}

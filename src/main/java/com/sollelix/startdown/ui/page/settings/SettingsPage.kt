/*
 * Draws the top-level Settings list inside PreferencePage. Each row reads its summary from
 * PreferenceUtil at composition. A row either calls onNavigateTo with a Route or embeds a group
 * composable, DownloadSettings or CommandTemplateSettings, that manages its own dialogs. The page
 * keeps no state of its own; the colour buttons and the two groups write their own preferences.
 */
package com.sollelix.startdown.ui.page.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DarkMode
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.PrivacyTip
import androidx.compose.material.icons.outlined.Subtitles
import androidx.compose.material.icons.outlined.Update
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.sollelix.startdown.ui.component.PreferenceItem
import com.sollelix.startdown.ui.component.PreferenceSubtitle
import com.sollelix.startdown.ui.component.PreferencesHintCard
import com.sollelix.startdown.ui.page.Route
import com.sollelix.startdown.ui.page.settings.appearance.ColorButtons
import com.sollelix.startdown.ui.page.settings.command.CommandTemplateSettings
import com.sollelix.startdown.util.DarkThemePreference
import com.sollelix.startdown.util.LANGUAGE
import com.sollelix.startdown.util.PreferenceUtil
import java.util.Locale

/** Settings, one page in groups whose items open the other pages and dialogs. */
@Composable
fun SettingsPage(onNavigateBack: () -> Unit, onNavigateTo: (String) -> Unit) {
    PreferencePage("Settings", onNavigateBack) {
        item {
            // Both this card and the last row lead to Route.PRIVACY_POLICY.
            PreferencesHintCard(
                "Kept on this machine",
                "StartDown sends nothing anywhere. Read the privacy policy",
                Icons.Outlined.PrivacyTip,
                MaterialTheme.colorScheme.secondaryContainer,
                MaterialTheme.colorScheme.onSecondaryContainer,
            ) { onNavigateTo(Route.PRIVACY_POLICY) }
        }
        item { PreferenceSubtitle("Appearance") }
        item { ColorButtons() }
        item {
            // Only ON and OFF get their own labels; any other stored value reads Follow system.
            val mode = when (PreferenceUtil.darkThemePreference().darkThemeValue) {
                DarkThemePreference.ON -> "On"
                DarkThemePreference.OFF -> "Off"
                else -> "Follow system"
            }
            PreferenceItem("Dark theme", mode, Icons.Outlined.DarkMode, onClick = { onNavigateTo(Route.DARK_THEME) })
        }
        item {
            val tag = PreferenceUtil.getString(LANGUAGE)
            // An empty tag means the system language. Otherwise the locale is named in its own
            // language, so de reads Deutsch.
            val language = if (tag.isEmpty()) "Follow system" else Locale.forLanguageTag(tag).let { it.getDisplayName(it) }
            PreferenceItem("Language", language, Icons.Outlined.Language, onClick = { onNavigateTo(Route.LANGUAGE) })
        }
        // Each group sits in a single lazy item, so its rows and its open dialog live in that
        // item's composition.
        item { DownloadSettings() }
        item { CommandTemplateSettings() }
        item { PreferenceSubtitle("Files") }
        // From here on, rows only navigate, and their summaries are fixed text.
        item { PreferenceItem("Download directory", "Where videos and audio are saved", Icons.Outlined.Folder, onClick = { onNavigateTo(Route.DOWNLOAD_DIRECTORY) }) }
        item { PreferenceItem("Subtitles", "Download, embed and convert subtitles", Icons.Outlined.Subtitles, onClick = { onNavigateTo(Route.SUBTITLE) }) }
        item { PreferenceSubtitle("About") }
        item { PreferenceItem("Updates", "Version and update channel", Icons.Outlined.Update, onClick = { onNavigateTo(Route.UPDATE) }) }
        item { PreferenceItem("Credits", "The libraries StartDown uses", Icons.Outlined.Info, onClick = { onNavigateTo(Route.CREDITS) }) }
        item { PreferenceItem("Privacy policy", "What StartDown keeps", Icons.Outlined.PrivacyTip, onClick = { onNavigateTo(Route.PRIVACY_POLICY) }) }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.sollelix.startdown.`ComposableSingletons$MainActivityKt`
import com.sollelix.startdown.ui.common.LocalDarkTheme
import com.sollelix.startdown.ui.common.SettingsProvider
import com.sollelix.startdown.ui.page.settings.SettingsPage
import com.sollelix.startdown.ui.page.settings.about.CreditsPage
import com.sollelix.startdown.ui.page.settings.about.PrivacyPolicyPage
import com.sollelix.startdown.ui.page.settings.about.UpdatePage
import com.sollelix.startdown.ui.page.settings.appearance.DarkThemePreferences
import com.sollelix.startdown.ui.page.settings.appearance.LanguagePage
import com.sollelix.startdown.ui.page.settings.directory.DownloadDirectoryPreferences
import com.sollelix.startdown.ui.page.settings.subtitle.SubtitlePreference
import com.sollelix.startdown.ui.theme.StarDownTheme
import com.sollelix.startdown.util.PRIVACY_CONSENT
import com.sollelix.startdown.util.PreferenceUtil

object Route {
    const val HOME = "home"
    const val SETTINGS = "settings"
    const val DARK_THEME = "dark_theme"
    const val LANGUAGE = "language"
    const val DOWNLOAD_DIRECTORY = "download_directory"
    const val SUBTITLE = "subtitle"
    const val UPDATE = "update"
    const val CREDITS = "credits"
    const val PRIVACY_POLICY = "privacy_policy"
}

/** The app's screens: Home, Settings and the pages that Settings opens, each returning where it came from. */
@Composable
fun AppEntry() {
    var route by rememberSaveable { mutableStateOf(Route.HOME) }
    val navigateToSettings = { route = Route.SETTINGS }
    when (route) {
        Route.HOME -> HomePage(onNavigateToSettings = navigateToSettings)
        Route.SETTINGS -> SettingsPage(onNavigateBack = { route = Route.HOME }, onNavigateTo = { route = it })
        Route.DARK_THEME -> DarkThemePreferences(navigateToSettings)
        Route.LANGUAGE -> LanguagePage(navigateToSettings)
        Route.DOWNLOAD_DIRECTORY -> DownloadDirectoryPreferences(navigateToSettings)
        Route.SUBTITLE -> SubtitlePreference(navigateToSettings)
        Route.UPDATE -> UpdatePage(navigateToSettings)
        Route.CREDITS -> CreditsPage(navigateToSettings)
        Route.PRIVACY_POLICY -> PrivacyPolicyPage(navigateToSettings)
    }
}

/** MainActivity's content: the consent screen until consent is given, then the app's screens, inside the theme. */
val StartDownApp: @Composable () -> Unit = {
    SettingsProvider {
        if (!PreferenceUtil.getBoolean(PRIVACY_CONSENT)) {
            `ComposableSingletons$MainActivityKt`.lambda_2.invoke(currentComposer, 0)
        } else {
            val darkTheme = LocalDarkTheme.current
            StarDownTheme(darkTheme.isDarkTheme(), darkTheme.isHighContrastModeEnabled) { AppEntry() }
        }
    }
}

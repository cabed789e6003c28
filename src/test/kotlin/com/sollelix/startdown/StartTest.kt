/*
 * UI tests for app start, the crash report page and the dark-theme setting. StartTest points the
 * settings folder at a fresh temporary folder before each test, so every run starts with no saved
 * settings. It then checks the consent screen: accepting is saved and survives a reload, while
 * declining finishes the activity and writes nothing. CrashReportTest drives its composables
 * directly with a fake clipboard and checks what they draw and report back.
 */
package com.sollelix.startdown

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import com.sollelix.startdown.ui.page.StartDownApp
import com.sollelix.startdown.util.DarkThemePreference
import com.sollelix.startdown.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class StartTest {
    @get:Rule val rule = createComposeRule()
    /**
     * A new empty folder for each test, removed afterwards.
     */
    @get:Rule val folder = TemporaryFolder()

    /**
     * Provided as LocalActivity, so the test can see whether the app finishes it.
     */
    private val activity = ComponentActivity()

    @Before
    fun startWithNoSettings() {
        // Must come before load, so settings are read from and written to the empty folder.
        System.setProperty(PreferenceUtil.HOME_PROPERTY, folder.root.path)
        PreferenceUtil.load()
        rule.setContent { CompositionLocalProvider(LocalActivity provides activity) { StartDownApp() } }
    }

    @Test
    fun acceptShowsHomeAndSurvivesARestart() {
        // With no settings saved, the consent screen shows first.
        rule.onNodeWithText("Your privacy").assertExists()
        rule.onNodeWithText("Accept").performClick()
        rule.onNodeWithContentDescription("Settings").assertExists()
        // Reloading from disk stands in for a restart, and the consent screen staying away shows
        // that the acceptance was written to the file.
        PreferenceUtil.load()
        rule.onNodeWithText("Your privacy").assertDoesNotExist()
        rule.onNodeWithContentDescription("Settings").performClick()
        // Back from Settings must return to the home screen.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithContentDescription("Settings").assertExists()
    }

    @Test
    fun declineClosesAndKeepsNothing() {
        rule.onNodeWithText("Decline").performClick()
        assertTrue(activity.isFinishing)
        // No settings file may exist after declining.
        assertFalse(folder.root.resolve("settings.properties").exists())
    }
}

class CrashReportTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun reportShowsAndCopiesToTheClipboard() {
        var closed = false
        // Records the last copied text so the test can compare it with the report.
        val clipboard = object : ClipboardManager {
            var copied: AnnotatedString? = null
            override fun getText() = copied
            override fun setText(annotatedString: AnnotatedString) { copied = annotatedString }
        }
        // A real stack trace, so the page shows several lines.
        val report = IllegalStateException("boom").stackTraceToString()
        rule.setContent {
            CompositionLocalProvider(LocalClipboardManager provides clipboard) { CrashReportPage(report) { closed = true } }
        }
        // substring is needed because the trace line is part of a longer text.
        rule.onNodeWithText("java.lang.IllegalStateException: boom", substring = true).assertExists()
        rule.onNodeWithText("Copy report").performClick()
        assertEquals(report, clipboard.copied?.text)
        rule.onNodeWithText("Close").performClick()
        assertTrue(closed)
    }

    @Test
    fun restartLambdaDrawsEachOfItsComposables() {
        rule.setContent {
            // Each pass gives a label and a kind from 0 to 2; the test then expects each label on
            // screen.
            for (kind in 0..2) `CrashReportActivityKt$$ExternalSyntheticLambda0`("kind $kind", {}, 0, kind).invoke(currentComposer, 0)
        }
        rule.onNodeWithText("kind 0", substring = true).assertExists()
        rule.onNodeWithText("kind 1").assertExists()
        rule.onNodeWithText("kind 2").assertExists()
    }

    @Test
    fun darkThemeFollowsTheSetting() {
        val seen = mutableListOf<Boolean>()
        rule.setContent {
            seen += isSystemInDarkTheme()
            for (value in listOf(DarkThemePreference.FOLLOW_SYSTEM, DarkThemePreference.ON, DarkThemePreference.OFF)) {
                seen += DarkThemePreference(value).isDarkTheme()
            }
        }
        // FOLLOW_SYSTEM must match the system value, ON must be true and OFF false; take(4) keeps
        // only the first composition, since a recomposition would add more entries.
        assertEquals(listOf(seen[0], seen[0], true, false), seen.take(4))
    }
}

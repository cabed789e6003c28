/*
 * Starts the full app over a fresh settings home and drives single settings pages from the
 * Settings list, checking stored preferences, the colours actually drawn, and navigation back.
 * Each test must call openFromSettings first; it loads settings from the temporary folder, stores
 * privacy consent, composes the app, opens Settings and scrolls to the item before clicking it.
 * Some tests call PreferenceUtil.load() again to read back what was written to disk; the language
 * test restores the JVM's default Locale, which that reload changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sollelix.startdown.ui.page.settings

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.kyant.monet.TonalPalettes
import com.sollelix.startdown.ui.component.ColorButtonLambda
import com.sollelix.startdown.ui.page.StartDownApp
import com.sollelix.startdown.util.AUDIO_DIRECTORY
import com.sollelix.startdown.util.CONVERT_SUBTITLE
import com.sollelix.startdown.util.DARK_THEME_VALUE
import com.sollelix.startdown.util.DarkThemePreference
import com.sollelix.startdown.util.EMBED_SUBTITLE
import com.sollelix.startdown.util.HIGH_CONTRAST
import com.sollelix.startdown.util.LANGUAGE
import com.sollelix.startdown.util.PRIVACY_CONSENT
import com.sollelix.startdown.util.PreferenceUtil
import com.sollelix.startdown.util.SUBDIRECTORY_PLAYLIST
import com.sollelix.startdown.util.SUBTITLE_LANGUAGE
import com.sollelix.startdown.util.UPDATE_CHANNEL
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class SettingsPagesTest {
    @get:Rule val rule = createComposeRule()
    @get:Rule val folder = TemporaryFolder()

    private fun openFromSettings(item: String) {
        System.setProperty(PreferenceUtil.HOME_PROPERTY, folder.root.path)
        PreferenceUtil.load()
        // Stored before the app is composed, so the app starts with consent already given.
        PreferenceUtil.encodeBoolean(PRIVACY_CONSENT, true)
        rule.setContent { StartDownApp() }
        rule.onNodeWithContentDescription("Settings").performClick()
        // The first scrollable node is the settings list; scrolling brings the item into the tree
        // before it is clicked.
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(item))
        rule.onNodeWithText(item).performClick()
    }

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    private fun cardColor(): Color {
        val bounds = rule.onNodeWithText("Kept on this machine").fetchSemanticsNode().boundsInRoot
        // Samples one pixel 3 px inside the left edge of that text's bounds, at its vertical
        // centre, as the colour of the card behind it.
        return rule.onRoot().captureToImage().toPixelMap()[bounds.left.toInt() + 3, bounds.center.y.toInt()]
    }

    @Test
    fun darkThemeAndColourChangeTheThemeAtOnce() {
        openFromSettings("Dark theme")
        click("On")
        click("High contrast")
        assertEquals(DarkThemePreference.ON, PreferenceUtil.getInt(DARK_THEME_VALUE, 0))
        assertTrue(PreferenceUtil.getBoolean(HIGH_CONTRAST))
        // With dark theme on and high contrast, the pixel at (5, 400) of the whole window is pure
        // black.
        assertEquals(Color.Black, rule.onRoot().captureToImage().toPixelMap()[5, 400])
        rule.onNodeWithContentDescription("Back").performClick()
        // The card colour before a new colour is picked, kept to show below that picking changes
        // it.
        val purple = cardColor()
        rule.onNodeWithContentDescription("Green").performClick()
        rule.waitForIdle()
        // The card must take tone 30 of the accent2 palette seeded by the Green colour, which
        // shows the new colour applies at once.
        assertEquals(TonalPalettes(Color(0xFF2E7D32)).accent2(30), cardColor())
        assertTrue(purple != cardColor())
    }

    @Test
    fun languageIsSavedAndAppliedAtTheNextStart() {
        // Saved so the finally block can restore it; reloading with "de" changes the JVM-wide
        // default.
        val system = Locale.getDefault()
        openFromSettings("Language")
        click("Deutsch")
        rule.onNodeWithContentDescription("Back").performClick()
        // Reloading stands in for the next start: both the stored code and the JVM default Locale
        // must now be German.
        PreferenceUtil.load()
        try {
            assertEquals("de", PreferenceUtil.getString(LANGUAGE))
            assertEquals("de", Locale.getDefault().language)
            rule.onNodeWithText("Deutsch").assertExists()
        } finally {
            // Runs even when an assert fails, so other tests do not start in German.
            Locale.setDefault(system)
        }
    }

    @Test
    fun autoUpdateStaysOffAndTheChannelIsSaved() {
        openFromSettings("Updates")
        click("Auto update")
        // Clicking the auto update switch shows a dialog; after OK it closes and the switch stays
        // off.
        click("OK")
        rule.onNodeWithText("Auto update unavailable").assertDoesNotExist()
        rule.onNode(isToggleable()).assertIsOff()
        click("Pre-release")
        // The channel is stored as the lowercase "pre-release".
        assertEquals("pre-release", PreferenceUtil.getString(UPDATE_CHANNEL))
    }

    @Test
    fun directoriesRefuseEmptyAndRelativePaths() {
        openFromSettings("Download directory")
        click("Audio directory")
        val field = rule.onNodeWithText("Folder")
        field.performTextClearance()
        // Confirming an empty field is refused with a message.
        click("Confirm")
        rule.onNodeWithText("Enter a folder").assertExists()
        field.performTextInput("music")
        field.performImeAction()
        // A relative name such as "music" is refused when the IME action tries to submit.
        rule.onNodeWithText("Enter an absolute path", substring = true).assertExists()
        val music = folder.root.resolve("music").path
        field.performTextClearance()
        field.performTextInput(music)
        click("Confirm")
        click("A folder per playlist")
        // Reloads from disk, so the checks below pass only if the folder and the playlist switch
        // were written out.
        PreferenceUtil.load()
        assertEquals(music, PreferenceUtil.getString(AUDIO_DIRECTORY))
        assertTrue(PreferenceUtil.getBoolean(SUBDIRECTORY_PLAYLIST))
        rule.onNodeWithText(music).assertExists()
    }

    @Test
    fun subtitleSwitchesAndDialogsSaveOnlyWhatIsConfirmed() {
        openFromSettings("Subtitles")
        click("Embed subtitles")
        // The switch is stored as soon as it is clicked, without any dialog.
        assertTrue(PreferenceUtil.getBoolean(EMBED_SUBTITLE))
        click("Subtitle languages")
        val field = rule.onNodeWithText("Language codes", substring = true)
        field.performTextClearance()
        field.performTextInput(" , ")
        field.performImeAction()
        // Only commas and spaces count as empty, so the IME action is refused with this message.
        rule.onNodeWithText("Enter at least one language code").assertExists()
        field.performTextClearance()
        field.performTextInput("en, ja")
        field.performImeAction()
        // The IME action saves the codes with the space after the comma removed.
        assertEquals("en,ja", PreferenceUtil.getString(SUBTITLE_LANGUAGE))
        click("Convert subtitles")
        click("srt")
        click("Dismiss")
        // Dismiss keeps the empty value the fresh home started with.
        assertEquals("", PreferenceUtil.getString(CONVERT_SUBTITLE))
        click("Convert subtitles")
        click("vtt")
        click("Confirm")
        assertEquals("vtt", PreferenceUtil.getString(CONVERT_SUBTITLE))
    }

    @Test
    fun creditsAndPrivacyPolicyShowAndReturn() {
        openFromSettings("Credits")
        rule.onNodeWithText("Coil").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        click("Kept on this machine")
        // The privacy page shows the settings home path, found here as part of a longer text.
        rule.onNodeWithText(folder.root.path, substring = true).assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Kept on this machine").assertExists()
    }

    @Test
    fun colorButtonLambdaDrawsItsSwatch() {
        var clicked = false
        rule.setContent {
            // The predicate always returns true, so the swatch is drawn as selected and carries
            // the "Selected" content description.
            ColorButtonLambda(Modifier, { true }, TonalPalettes(Color.Blue), Color.Blue.value.toLong(), Color.White.value.toLong(), { clicked = true }, 0)
                .invoke(currentComposer as ComposerImpl, 0)
        }
        rule.onNodeWithContentDescription("Selected").performClick()
        assertTrue(clicked)
    }
}

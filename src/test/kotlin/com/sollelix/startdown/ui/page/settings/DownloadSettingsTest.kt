/*
 * Tests each dialog of the download settings page against settings loaded from a temporary home,
 * checking that Confirm stores the choice, that Dismiss leaves the stored value as it was, and
 * that bad input keeps Confirm disabled and shows a message. @Before loads the settings, writes a
 * cookies file with two entries into the home, and composes the page inside a scroll container.
 * Each test opens an item by its text, works in the dialog, then reads the stored preference back.
 * A second class draws three dialog lambdas directly without any settings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sollelix.startdown.ui.page.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import com.sollelix.startdown.database.objects.CookieProfile
import com.sollelix.startdown.ui.component.`DialogItemsKt$$ExternalSyntheticLambda1`
import com.sollelix.startdown.ui.component.FormatSortingDialogLambda
import com.sollelix.startdown.ui.page.settings.format.DEFAULT_SORTING_FIELDS
import com.sollelix.startdown.util.AUDIO_FORMAT
import com.sollelix.startdown.util.AUDIO_QUALITY
import com.sollelix.startdown.util.CONCURRENT_FRAGMENTS
import com.sollelix.startdown.util.COOKIES
import com.sollelix.startdown.util.COOKIES_URL
import com.sollelix.startdown.util.EMBED_METADATA
import com.sollelix.startdown.util.EMBED_THUMBNAIL
import com.sollelix.startdown.util.FORMAT_SORTING
import com.sollelix.startdown.util.MAX_RATE
import com.sollelix.startdown.util.PROXY
import com.sollelix.startdown.util.PROXY_URL
import com.sollelix.startdown.util.PreferenceUtil
import com.sollelix.startdown.util.RATE_LIMIT
import com.sollelix.startdown.util.SORTING_FIELDS
import com.sollelix.startdown.util.SPONSORBLOCK_CATEGORIES
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class DownloadSettingsTest {
    @get:Rule val rule = createComposeRule()
    @get:Rule val folder = TemporaryFolder()

    private val prefs = PreferenceUtil
    /**
     * A getter, so the text field is looked up again on each use and always belongs to the dialog
     * open at that moment; using it fails if more than one node accepts text.
     */
    private val field get() = rule.onNode(hasSetTextAction())

    @Before
    fun showSettings() {
        System.setProperty(PreferenceUtil.HOME_PROPERTY, folder.root.path)
        PreferenceUtil.load()
        // Two entries, each a URL followed by its cookie text; the file is written before the page
        // is composed, and the cookies test picks entries by these URLs.
        folder.root.resolve("cookies.txt").writeText("https://a.example a=1\nhttps://b.example b=2; c=3\n")
        rule.setContent { Column(Modifier.verticalScroll(rememberScrollState())) { DownloadSettings() } }
    }

    /**
     * Scrolls first because lower items start outside the window.
     */
    private fun open(item: String) = rule.onNodeWithText(item).performScrollTo().performClick()
    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    /**
     * Only selectable nodes match, so a label elsewhere with the same text is not picked by
     * mistake.
     */
    private fun row(text: String) = rule.onNode(hasText(text) and isSelectable())

    /**
     * Confirming saves the choice; reopening shows it selected, and picking the other value and
     * then dismissing must leave the stored choice unchanged.
     */
    private fun choiceDialog(item: String, key: String, choice: String, other: String) {
        open(item); click(choice); click("Confirm")
        assertEquals(choice, prefs.getString(key))
        open(item); row(choice).assertIsSelected(); row(other).performClick(); click("Dismiss")
        assertEquals(choice, prefs.getString(key))
    }

    @Test
    fun audioFormatSavesTheChoiceOnConfirm() = choiceDialog("Audio format", AUDIO_FORMAT, "mp3", "Keep the original")

    @Test
    fun audioQualitySavesTheChoiceOnConfirm() = choiceDialog("Audio quality", AUDIO_QUALITY, "192 kbps", "best")

    @Test
    fun formatSortingSavesTextAndSwitchAndResets() {
        // Seeded so the dialog's field starts with "res".
        prefs.encodeString(SORTING_FIELDS, "res")
        open("Format sorting"); click("Sort formats"); field.assert(hasText("res"))
        field.performTextReplacement("size,res"); click("Confirm")
        // Confirm stores both the edited text and the switch that was turned on.
        assertEquals("size,res" to true, prefs.getString(SORTING_FIELDS) to prefs.getBoolean(FORMAT_SORTING))
        // Reset to default only fills the field with the default, both after opening and after
        // editing; it stores nothing until Confirm.
        open("Format sorting"); click("Reset to default"); field.assert(hasText(DEFAULT_SORTING_FIELDS))
        field.performTextReplacement("fps"); click("Reset to default"); field.assert(hasText(DEFAULT_SORTING_FIELDS)); click("Dismiss")
        // The last dialog was dismissed, so the value confirmed earlier remains.
        assertEquals("size,res", prefs.getString(SORTING_FIELDS))
    }

    @Test
    fun optionChipsSaveEachOption() {
        open("Download options"); click("Embed thumbnail"); click("Confirm")
        // Only the clicked option is stored as on; the other stays off.
        assertEquals(true to false, prefs.getBoolean(EMBED_THUMBNAIL) to prefs.getBoolean(EMBED_METADATA))
        open("Download options"); click("Embed metadata"); click("Dismiss")
        assertEquals(false, prefs.getBoolean(EMBED_METADATA))
    }

    @Test
    fun sponsorBlockRefusesAnEmptyText() {
        // Clicking a chip appends its category to the field, so "intro" is added after "sponsor".
        open("SponsorBlock"); click("intro"); field.assert(hasText("sponsor,intro"))
        // Only commas and spaces count as empty; the IME action tries to submit and must be
        // refused.
        field.performTextReplacement(" , "); field.performImeAction()
        rule.onNodeWithText("Confirm").assertIsNotEnabled()
        rule.onNodeWithText("Enter at least one category").assertExists()
        field.performTextReplacement("outro, preview"); click("Confirm")
        // The stored list has the spaces after the commas removed.
        assertEquals("outro,preview", prefs.getString(SPONSORBLOCK_CATEGORIES))
        open("SponsorBlock"); click("intro"); click("Dismiss")
        assertEquals("outro,preview", prefs.getString(SPONSORBLOCK_CATEGORIES))
    }

    @Test
    fun rateLimitRefusesARateThatIsNotPositive() {
        open("Rate limit")
        // Zero, a negative number and text that is not a number each keep Confirm disabled.
        for (rate in listOf("0", "-5", "abc")) {
            field.performTextReplacement(rate)
            rule.onNodeWithText("Confirm").assertIsNotEnabled()
        }
        field.performTextReplacement("512"); click("Limit the download rate"); click("Confirm")
        assertEquals("512" to true, prefs.getString(MAX_RATE) to prefs.getBoolean(RATE_LIMIT))
        open("Rate limit"); field.performTextReplacement("100"); click("Dismiss")
        assertEquals("512", prefs.getString(MAX_RATE))
    }

    @Test
    fun concurrentFragmentsSaveTheSliderValue() {
        // The slider is the only node exposing the SetProgress action.
        val slider = rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        // The slider is set to 8 and the value is stored as the Int 8.
        open("Concurrent fragments"); slider.performSemanticsAction(SemanticsActions.SetProgress) { it(8f) }; click("Confirm")
        assertEquals(8, prefs.getInt(CONCURRENT_FRAGMENTS, 1))
        open("Concurrent fragments"); rule.onNodeWithText("Fragments at once: 8").assertExists()
        slider.performSemanticsAction(SemanticsActions.SetProgress) { it(3f) }; click("Dismiss")
        assertEquals(8, prefs.getInt(CONCURRENT_FRAGMENTS, 1))
    }

    @Test
    fun proxyRefusesAnAddressWithoutSchemeAndHost() {
        open("Proxy"); click("Use a proxy")
        rule.onNodeWithText("Confirm").assertIsNotEnabled()
        // An address without a scheme fails when the IME action tries to submit.
        field.performTextReplacement("localhost:8080"); field.performImeAction()
        rule.onNodeWithText("Enter a scheme and a host").assertExists()
        // A valid address is stored and the proxy turned on by the IME action alone, without
        // clicking Confirm.
        field.performTextReplacement("socks5://127.0.0.1:1080"); field.performImeAction()
        assertEquals("socks5://127.0.0.1:1080" to true, prefs.getString(PROXY_URL) to prefs.getBoolean(PROXY))
        open("Proxy"); field.performTextReplacement("http://other:1"); click("Dismiss")
        assertEquals("socks5://127.0.0.1:1080", prefs.getString(PROXY_URL))
    }

    @Test
    fun cookiesSaveTheChosenEntryAndTheSwitch() {
        // Picks the second entry from the cookies file, turns cookies on and confirms.
        open("Cookies"); row("https://b.example").performClick(); click("Use cookies"); click("Confirm")
        assertEquals("https://b.example" to true, prefs.getString(COOKIES_URL) to prefs.getBoolean(COOKIES))
        open("Cookies"); row("https://b.example").assertIsSelected(); row("https://a.example").performClick(); click("Dismiss")
        assertEquals("https://b.example", prefs.getString(COOKIES_URL))
    }
}

class DownloadDialogLambdasTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun restartLambdasDrawTheDialogs() {
        val entries = listOf(CookieProfile("https://c.example", "c=1"))
        rule.setContent {
            val composer = currentComposer as ComposerImpl
            // Draws the format sorting dialog from its lambda; its "Reset to default" button is
            // checked below.
            FormatSortingDialogLambda("res", true, true, {}, {}, {}, {}, 0).invoke(composer, 0)
            // The cookie dialog lists the single entry passed in, so its URL must appear.
            `DialogItemsKt$$ExternalSyntheticLambda1`({}, {}, entries, { _: Any? -> }, true, { _: Boolean -> }, 0, 0).invoke(composer, 0)
            `DialogItemsKt$$ExternalSyntheticLambda1`(Modifier, "Variant row", "second line", true, null, {}, 0, 0).invoke(composer, 0)
        }
        listOf("Reset to default", "https://c.example", "Variant row").forEach { rule.onNodeWithText(it).assertExists() }
    }
}

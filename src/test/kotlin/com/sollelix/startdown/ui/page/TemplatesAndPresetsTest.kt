/*
 * Drives the whole app to create, edit and pick a command template and to use the new download
 * dialog with its presets, and also draws dialog, template and preset lambdas directly. Before
 * each test, PreferenceUtil is loaded from an empty "home" folder inside the temporary folder. The
 * template test copies that home to a second folder and reloads from it to check that the template
 * list and the chosen template were written to disk. A fake clipboard is provided through
 * LocalClipboardManager so that Paste reads whatever text the test has put into it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sollelix.startdown.ui.page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.sollelix.startdown.database.TemplateDatabase
import com.sollelix.startdown.database.objects.CommandTemplate
import com.sollelix.startdown.ui.component.PresetLambda
import com.sollelix.startdown.ui.component.TemplateItemLambda
import com.sollelix.startdown.ui.component.`DialogItemsKt$$ExternalSyntheticLambda5`
import com.sollelix.startdown.util.AUDIO_FORMAT
import com.sollelix.startdown.util.AUDIO_QUALITY
import com.sollelix.startdown.util.DOWNLOAD_TYPE
import com.sollelix.startdown.util.DownloadType
import com.sollelix.startdown.util.DownloadUtil.DownloadPreferences
import com.sollelix.startdown.util.FORMAT_SORTING
import com.sollelix.startdown.util.PreferenceUtil
import com.sollelix.startdown.util.SORTING_FIELDS
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class TemplatesAndPresetsTest {
    @get:Rule val rule = createComposeRule()
    @get:Rule val folder = TemporaryFolder()

    /**
     * getText returns whatever the test last assigned to text; setText ignores its argument, so
     * nothing the app copies can change what Paste returns.
     */
    private val clipboard = object : ClipboardManager {
        var text = ""
        override fun getText() = AnnotatedString(text)
        override fun setText(annotatedString: AnnotatedString) {}
    }

    @Before
    fun startWithNoSettings() {
        // Uses a "home" subfolder rather than the root, so the template test can later copy this
        // whole home to a sibling folder.
        System.setProperty(PreferenceUtil.HOME_PROPERTY, folder.root.resolve("home").path)
        PreferenceUtil.load()
    }

    /**
     * Polls for up to five seconds until no node shows the text, used to wait for a dialog to
     * close by way of its title.
     */
    private fun waitGone(text: String) = rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    @Test
    fun templateCreatedEditedPickedAndKeptAfterARestart() {
        rule.setContent { AppEntry() }
        rule.onNodeWithContentDescription("Settings").performClick()
        // The first scrollable node is the settings list; scrolling brings the item into the tree
        // before it is clicked.
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Command template"))
        rule.onNodeWithText("Command template").performClick()
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithText("Name").performTextInput("Mine")
        // A name alone is not enough to save; the template text must be filled in too.
        rule.onNodeWithText("Save").assertIsNotEnabled()
        rule.onNodeWithText("Template").performTextInput("-x")
        rule.onNodeWithText("Save").performClick()
        waitGone("New template")
        // Index 1 is the new template, because the list already holds one template ahead of it,
        // the same one the drop(1) below skips.
        rule.onAllNodesWithContentDescription("Edit")[1].performClick()
        rule.onNodeWithText("Template").performTextReplacement("-x --embed-thumbnail")
        rule.onNodeWithText("Save").performClick()
        waitGone("Edit template")
        rule.onNodeWithText("-x --embed-thumbnail").assertExists()
        // Clicks the first toggleable node inside the dialog, which belongs to the first template;
        // after Done, the settings show "Custom command" as the one in use.
        rule.onAllNodes(isToggleable() and hasAnyAncestor(isDialog()))[0].performClick()
        rule.onNodeWithText("Done").performClick()
        rule.onNodeWithText("Custom command").assertExists()

        // Copying the saved home and loading from the copy stands in for a restart: only data
        // written to disk can pass the checks below.
        val restarted = folder.root.resolve("restarted")
        folder.root.resolve("home").copyRecursively(restarted)
        System.setProperty(PreferenceUtil.HOME_PROPERTY, restarted.path)
        PreferenceUtil.load()
        assertEquals("Custom command", TemplateDatabase.templateInUse().name)
        // Example: after dropping the first template, exactly one pair remains, with the name
        // typed earlier and the edited text.
        assertEquals(listOf("Mine" to "-x --embed-thumbnail"), TemplateDatabase.getTemplates().drop(1).map { it.name to it.template })
    }

    @Test
    fun configureDialogShowsPresetsFromSettingsAndPastesAndClears() {
        // Settings are written before the app is composed, so the presets show these values as
        // soon as the dialog opens.
        PreferenceUtil.encodeString(AUDIO_FORMAT, "mp3")
        PreferenceUtil.encodeString(AUDIO_QUALITY, "192 kbps")
        PreferenceUtil.encodeBoolean(FORMAT_SORTING, true)
        PreferenceUtil.encodeString(SORTING_FIELDS, "res:720")
        val png = folder.newFile("thumb.png").also { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Replaces the clipboard for the whole app, so Paste reads clipboard.text.
        rule.setContent { CompositionLocalProvider(LocalClipboardManager provides clipboard) { AppEntry() } }
        rule.onNodeWithContentDescription("Add").performClick()
        // Before any link is entered the audio preset is shown but disabled; it becomes clickable
        // after the paste below.
        rule.onNodeWithText("mp3, 192 kbps").assertIsNotEnabled()
        rule.onNodeWithText("Format sorting: res:720").assertExists()
        clipboard.text = "https://example.com/watch"
        rule.onNodeWithContentDescription("Paste").performClick()
        rule.onNodeWithText("https://example.com/watch").assertExists()
        rule.onNodeWithText("mp3, 192 kbps").performClick()
        // Choosing the audio preset stores the Audio download type.
        assertEquals(DownloadType.Audio.name, PreferenceUtil.getString(DOWNLOAD_TYPE))
        // A web link gets no preview; the local PNG path pasted later does.
        rule.onNodeWithContentDescription("Preview").assertDoesNotExist()
        rule.onNodeWithContentDescription("Clear").performClick()
        // After Clear empties the link, the custom command preset is disabled again.
        rule.onNodeWithText("Custom command: --no-playlist").assertIsNotEnabled()
        clipboard.text = png.path
        rule.onNodeWithContentDescription("Paste").performClick()
        rule.onNodeWithContentDescription("Preview").assertExists()
        // A long click on a preset opens the settings dialog behind it: the template list here,
        // then the audio format and format sorting dialogs below.
        rule.onNodeWithText("Custom command: --no-playlist").performTouchInput { longClick() }
        rule.onNodeWithText("Command template").assertExists()
        rule.onNodeWithText("Done").performClick()
        rule.onNodeWithText("mp3, 192 kbps").performTouchInput { longClick() }
        rule.onNodeWithText("Audio format").assertExists()
        rule.onNodeWithText("Dismiss").performClick()
        rule.onNodeWithText("Format sorting: res:720").performTouchInput { longClick() }
        rule.onNodeWithText("Reset to default").assertExists()
        rule.onNodeWithText("Dismiss").performClick()
        rule.onNodeWithText("Download").performClick()
        // Download closes the new download dialog.
        rule.onNodeWithText("New download").assertDoesNotExist()
    }

    @Test
    fun restartLambdasDrawTheirComposables() {
        val template = CommandTemplate(1, "Saved", "-f best")
        rule.setContent {
            val composer = currentComposer as ComposerImpl
            Column {
                // The same lambda class is built with several argument lists and a different final
                // number on each call; the checks below expect a different item from each one.
                `DialogItemsKt$$ExternalSyntheticLambda5`(Modifier, "Single", true, {}, 0, 0, 0).invoke(composer, 0)
                `DialogItemsKt$$ExternalSyntheticLambda5`(Modifier, "Info", Icons.Outlined.Info, true, 0, 0).invoke(composer, 0)
                // This item has empty text, so it is found through its "Image" content description
                // instead.
                `DialogItemsKt$$ExternalSyntheticLambda5`(Modifier.size(8.dp), "", false, "Image", 0, 0, 2).invoke(composer, 0)
                `DialogItemsKt$$ExternalSyntheticLambda5`(Modifier, "Check", false, { _: Boolean -> }, 0, 0, 4).invoke(composer, 0)
                TemplateItemLambda("Label", "-x", false, false, true, {}, {}, { _: Boolean -> }, {}, 0).invoke(composer, 0)
                // The expected text "Keep the original, best" is how this preset labels these
                // download preferences.
                PresetLambda(Modifier, DownloadPreferences("", "best", false, "", template), DownloadType.Audio, true, true, {}, {}, 0).invoke(composer, 0)
            }
            // Drawn outside the Column, so this dialog is not laid out inside the list; it shows
            // "Edit template" and the template's "-f best".
            `DialogItemsKt$$ExternalSyntheticLambda5`(template, false, {}, { _: Int -> }, 0, 0).invoke(composer, 0)
        }
        listOf("Single", "Info", "Check", "Label", "Keep the original, best", "Edit template", "-f best").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithContentDescription("Image").assertExists()
    }
}

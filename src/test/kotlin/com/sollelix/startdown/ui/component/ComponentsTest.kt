/*
 * Builds the app's shared UI components straight from their lambda classes and invokes each with
 * the current composer inside a Compose test rule, then checks their text, their callbacks and
 * image loading. The file-level suppression lets the tests reach members not normally visible from
 * here, such as ComposerImpl and these lambda classes. Callbacks come from `click`, which appends
 * a name to the shared `clicks` list, so each test ends by comparing the exact order in which
 * callbacks fired. The icon button test loads PreferenceUtil from the temporary folder, and the
 * image test writes a real PNG into it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sollelix.startdown.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import com.sollelix.startdown.ui.common.`AsyncImageImplKt$$ExternalSyntheticLambda0`
import com.sollelix.startdown.util.PreferenceUtil
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class ComponentsTest {
    /**
     * Hosts one composition per test; each test sets its content once and then queries the
     * semantics tree.
     */
    @get:Rule val rule = createComposeRule()
    /**
     * Gives each test a fresh directory that JUnit deletes afterwards, so settings homes and image
     * files never leak between tests.
     */
    @get:Rule val folder = TemporaryFolder()

    /**
     * JUnit 4 creates a new instance for each test method, so this list starts empty in every
     * test.
     */
    private val clicks = mutableListOf<String>()
    /**
     * Returns a callback rather than recording anything itself: a name appears in clicks only when
     * the component actually runs the callback.
     */
    private fun click(name: String) = { clicks += name; Unit }
    /**
     * The lambdas take colours as a Long, so Red's packed ULong bits are reinterpreted as a Long
     * here.
     */
    private val color = Color.Red.value.toLong()

    @Test
    fun preferenceRowsShowTheirTextAndReportClicks() {
        rule.setContent {
            // Every lambda's invoke below is called with this composer cast to ComposerImpl.
            val composer = currentComposer as ComposerImpl
            // The scroll container lets content taller than the window stay reachable.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                PreferenceSubtitleLambda("Group", Modifier, PaddingValues(0.dp), color, 0, 0).invoke(composer, 0)
                PreferenceItemTitleLambda(Modifier, "Title", 1, null, true, color, 1, 0, 0).invoke(composer, 0)
                PreferenceItemDescriptionLambda(Modifier, "Description", 1, androidx.compose.ui.text.TextStyle(), true, color, 1, 0).invoke(composer, 0)
                PreferenceItemLambda("Item", "Item text", Icons.Outlined.Info, true, null, click("item"), null, null, null, null, 0, 0).invoke(composer, 0)
                // This row is passed false where the row above is passed true, and its callback
                // never shows up in the expected list at the end, so clicking a disabled row must
                // not fire it.
                PreferenceItemLambda("Off", "Off text", null, false, null, click("off"), null, null, null, null, 0, 0).invoke(composer, 0)
                PreferenceItemVariantLambda(Modifier, "Variant", "Variant text", null, true, null, click("variant"), null, null, 0, 0).invoke(composer, 0)
                PreferencesHintCardLambda("Hint", "Hint text", Icons.Outlined.Info, color, color, click("hint"), 0).invoke(composer, 0)
                PreferenceSwitchLambda("Switch", "Switch text", null, true, true, null, click("switch"), 0, 0).invoke(composer, 0)
                PreferenceSwitchVariantLambda("Big switch", "Big text", Icons.Outlined.Info, false, true, { _: Any?, _: Any? -> }, click("big"), 0).invoke(composer, 0)
                // This row takes two callbacks: clicking its text records "row", and clicking its
                // switch records "divider switch".
                PreferenceSwitchWithDividerLambda("Divided", "Divided text", null, true, false, true, null, click("row"), click("divider switch"), 0, 0).invoke(composer, 0)
            }
        }
        // Each supporting text must be present, which shows that every lambda drew its composable.
        listOf("Group", "Title", "Description", "Item text", "Off text", "Variant text", "Hint text", "Switch text", "Big text", "Divided text")
            .forEach { rule.onNodeWithText(it).assertExists() }
        // Clicks every title in the order drawn; "Off" is clicked too but records nothing.
        listOf("Item", "Off", "Variant", "Hint", "Switch", "Big switch", "Divided").forEach { rule.onNodeWithText(it).performClick() }
        // The last toggleable node is the divided row's switch because it is composed last; it
        // must start off, and clicking it fires the row's second callback.
        rule.onAllNodes(isToggleable()).onLast().assertIsOff().performClick()
        // Example: seven titles plus one switch are clicked, but "off" is absent, giving these
        // seven entries in click order.
        assertEquals(listOf("item", "variant", "hint", "switch", "big", "row", "divider switch"), clicks)
    }

    @Test
    fun sharedLambdasDrawEachOfTheirComposables() {
        rule.setContent {
            val composer = currentComposer as ComposerImpl
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Draws this lambda once for each value 0, 1 and 2 of its last argument, and the
                // same value goes into the preceding argument.
                for (kind in 0..2) `CommonComponentsKt$$ExternalSyntheticLambda0`(Modifier, 0, kind).invoke(composer, 0)
                // Row 1 is drawn checked and the others unchecked; the checked value is fixed by
                // this argument, so a click reports the flipped value without changing what is
                // shown, giving 0:true, 1:false, 2:true.
                for (kind in 0..2) `DialogItemsKt$$ExternalSyntheticLambda3`(Modifier, "Row $kind", kind == 1, { checked: Boolean -> clicks += "$kind:$checked" }, 0, kind).invoke(composer, 0)
                `IconButtonsKt$$ExternalSyntheticLambda3`(0, click("add"), true).invoke(composer, 0)
                // The two counts render as the text "3 / 5", which the test clicks below to fire
                // the subheader callback.
                SubHeaderLambda(Modifier, color, 3, 5, true, click("subheader"), {}, 0).invoke(composer, 0)
            }
        }
        rule.onNodeWithText("The download queue is empty").assertExists()
        rule.onNodeWithText("Downloads").assertExists()
        // Scrolls first because the subheader sits below the repeated items and may lie outside
        // the window.
        rule.onNodeWithText("3 / 5").performScrollTo().performClick()
        rule.onNodeWithContentDescription("Add").performClick()
        for (kind in 0..2) rule.onNodeWithText("Row $kind").performClick()
        // The second toggleable node is taken to be row 1's control, and it is still on after its
        // click because the checked value never changes.
        rule.onAllNodes(isToggleable())[1].assertIsOn()
        // The order follows the clicks above: subheader, then Add, then rows 0 to 2.
        assertEquals(listOf("subheader", "add", "0:true", "1:false", "2:true"), clicks)
    }

    @Test
    fun iconButtonsLambdaDrawsEachOfItsTwentyOneComposables() {
        // Points PreferenceUtil at this test's folder and loads from it, so the composables read
        // settings from a fresh home.
        System.setProperty(PreferenceUtil.HOME_PROPERTY, folder.root.path)
        PreferenceUtil.load()
        // Entry i is the text or content description expected when the lambda is drawn with kind
        // i; all 21 kinds are covered.
        val titles = listOf(
            "Paste", "Back", "Clear", "Command template", "Auto update unavailable", "Credits", "Privacy policy", "Updates",
            "Dark theme", "Language", "Download options", "Download directory", "Subtitle languages", "Convert subtitles",
            "Audio format", "Audio quality", "Subtitles", "SponsorBlock", "Rate limit", "Concurrent fragments", "Proxy",
        )
        // Snapshot state, so assigning a new kind triggers recomposition of the content below.
        var kind by mutableStateOf(0)
        // key(kind) discards the previous composable and its remembered state whenever kind
        // changes, and the callback's label captures the kind it was built with.
        rule.setContent { key(kind) { `IconButtonsKt$$ExternalSyntheticLambda0`(click("action $kind"), 0, kind).invoke(currentComposer as ComposerImpl, 0) } }
        titles.forEachIndexed { index, title ->
            kind = index
            // Lets recomposition for the new kind finish before the tree is queried.
            rule.waitForIdle()
            // The first three kinds are icon buttons with no visible text, so they are found by
            // content description and clicked; the others are only checked for their title.
            val node = if (index < 3) rule.onNodeWithContentDescription(title) else rule.onNodeWithText(title)
            if (index < 3) node.performClick() else node.assertExists()
        }
        // Only kinds 0 to 2 were clicked, so exactly those three actions are recorded.
        assertEquals(listOf("action 0", "action 1", "action 2"), clicks)
    }

    @Test
    fun asyncImageShowsAFileAndThePlaceholderForAMissingOne() {
        val png = folder.newFile("thumb.png")
        // Writes a real 4 by 3 pixel PNG so the loader has a decodable file.
        ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png)
        // Each image's onState callback stores its latest state under its path, overwriting
        // earlier loading states.
        val states = mutableMapOf<String, AsyncImagePainter.State>()
        rule.setContent {
            val composer = currentComposer as ComposerImpl
            // One path exists and one does not, so both the success and the failure outcome are
            // exercised in one composition.
            for (path in listOf(png.path, folder.root.resolve("missing.png").path)) {
                `AsyncImageImplKt$$ExternalSyntheticLambda0`(
                    path, null, Modifier.size(40.dp), AsyncImagePainter.DefaultTransform, { state: AsyncImagePainter.State -> states[path] = state },
                    Alignment.Center, ContentScale.Fit, 1f, null, 1, true, 0, 0,
                ).invoke(composer, 0)
            }
        }
        // Waits up to five seconds until both paths reach a final state; loading states do not
        // count toward the two.
        rule.waitUntil(5_000) { states.values.count { it is AsyncImagePainter.State.Success || it is AsyncImagePainter.State.Error } == 2 }
        val shown = states.getValue(png.path) as AsyncImagePainter.State.Success
        // The decoded painter keeps the file's pixel width of 4, even though it is drawn in a 40
        // dp box.
        assertEquals(4f, shown.painter.intrinsicSize.width)
        // The missing file ends in a state whose painter is a ColorPainter, the placeholder drawn
        // for a missing image.
        assertTrue(states.getValue(folder.root.resolve("missing.png").path).painter is ColorPainter)
    }
}

/*
 * Two dialogs that edit a local copy of stored download settings and write it back through
 * PreferenceUtil only when confirmed. The chips dialog copies four boolean options into a snapshot
 * map and saves them all. The SponsorBlock dialog keeps one text as its source of truth: the
 * category list is parsed from it on each composition, the check boxes are derived from that list,
 * and ticking a box rewrites the text.
 */
package com.sollelix.startdown.ui.page.settings.general

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import com.sollelix.startdown.ui.component.DialogCheckBoxItem
import com.sollelix.startdown.ui.page.settings.SettingDialog
import com.sollelix.startdown.ui.page.settings.SettingTextField
import com.sollelix.startdown.util.DOWNLOAD_PLAYLIST
import com.sollelix.startdown.util.EMBED_METADATA
import com.sollelix.startdown.util.EMBED_THUMBNAIL
import com.sollelix.startdown.util.PreferenceUtil
import com.sollelix.startdown.util.RESTRICT_FILENAMES
import com.sollelix.startdown.util.SPONSORBLOCK_CATEGORIES

/**
 * Used when no categories have been saved; the value is a single category.
 */
const val DEFAULT_SPONSORBLOCK = "sponsor"

/**
 * These are only the check boxes offered; the text may hold other categories, and toggling a box
 * leaves them in place.
 */
private val sponsorBlockCategories = listOf("sponsor", "intro", "outro", "selfpromo", "interaction", "preview", "music_offtopic")

/**
 * The keys are preference keys and the values are chip labels; mapOf keeps insertion order, so the
 * chips appear in this order.
 */
private val downloadOptions = mapOf(
    EMBED_THUMBNAIL to "Embed thumbnail",
    EMBED_METADATA to "Embed metadata",
    DOWNLOAD_PLAYLIST to "Download playlists",
    RESTRICT_FILENAMES to "Restrict file names",
)

/** Chips that turn the download options on and off; Confirm saves each. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OptionChipsDialog(onDismissRequest: () -> Unit) {
    // A missing key reads as false through getBoolean's default, and the snapshot map makes each
    // chip toggle recompose the row.
    val options = remember { mutableStateMapOf<String, Boolean>().apply { downloadOptions.keys.forEach { put(it, PreferenceUtil.getBoolean(it)) } } }
    // Every option is written, changed or not, and each encodeBoolean rewrites the whole
    // properties file, so a confirm writes it four times.
    SettingDialog("Download options", onDismissRequest, onConfirm = { options.forEach(PreferenceUtil::encodeBoolean) }) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            downloadOptions.forEach { (key, label) ->
                val selected = options.getValue(key)
                FilterChip(
                    selected, { options[key] = !selected }, { Text(label) },
                    leadingIcon = if (selected) { { Icon(Icons.Outlined.Check, contentDescription = null) } } else null,
                )
            }
        }
    }
}

/** The SponsorBlock categories to remove, as text (comma separated) and check boxes; an empty text is refused. */
@Composable
fun SponsorBlockDialog(onDismissRequest: () -> Unit) {
    // Starts from the saved list, or from the default when nothing is saved.
    var text by remember { mutableStateOf(PreferenceUtil.getString(SPONSORBLOCK_CATEGORIES, DEFAULT_SPONSORBLOCK)) }
    // "sponsor, ,intro " parses to [sponsor, intro]; spaces and empty entries are dropped.
    val chosen = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    // The parsed list is saved, not the raw text, so the example above is stored as
    // "sponsor,intro".
    SettingDialog("SponsorBlock", onDismissRequest, chosen.isNotEmpty(), { PreferenceUtil.encodeString(SPONSORBLOCK_CATEGORIES, chosen.joinToString(",")) }) { confirm ->
        SettingTextField(text, { text = it }, "Categories to remove", "Enter at least one category".takeIf { chosen.isEmpty() }, onDone = confirm)
        // Ticking outro with the text "sponsor, intro" rewrites it as "sponsor,intro,outro", so a
        // click also tidies the text.
        sponsorBlockCategories.forEach { category ->
            DialogCheckBoxItem(text = category, checked = category in chosen) { checked ->
                text = (if (checked) chosen + category else chosen - category).joinToString(",")
            }
        }
    }
}

/*
 * The subtitles settings page and its two dialogs. The page writes its three switches as soon as
 * they are clicked and opens the language or conversion dialog through two local flags, each reset
 * when its dialog is dismissed. The language dialog keeps a comma-separated text as its source of
 * truth and derives check boxes for common codes from it. The conversion dialog picks one format
 * or none. Both dialogs save only on confirm, and the page rows read the saved values back from
 * the snapshot-backed settings.
 */
package com.sollelix.startdown.ui.page.settings.subtitle

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.Subtitles
import androidx.compose.material.icons.outlined.Sync
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.sollelix.startdown.ui.component.DialogCheckBoxItemVariant
import com.sollelix.startdown.ui.component.DialogSingleChoiceItem
import com.sollelix.startdown.ui.component.PreferenceItem
import com.sollelix.startdown.ui.component.PreferenceSubtitle
import com.sollelix.startdown.ui.component.PreferenceSwitch
import com.sollelix.startdown.ui.page.settings.PreferencePage
import com.sollelix.startdown.ui.page.settings.SettingDialog
import com.sollelix.startdown.ui.page.settings.SettingTextField
import com.sollelix.startdown.util.AUTO_TRANSLATED_SUBTITLES
import com.sollelix.startdown.util.CONVERT_SUBTITLE
import com.sollelix.startdown.util.EMBED_SUBTITLE
import com.sollelix.startdown.util.PreferenceUtil
import com.sollelix.startdown.util.SUBTITLE
import com.sollelix.startdown.util.SUBTITLE_LANGUAGE

/**
 * The formats offered for conversion, besides the empty choice.
 */
private val subtitleFormats = listOf("srt", "ass", "vtt", "lrc")

/**
 * Only these get check boxes; any other code can still be typed.
 */
private val commonLanguages = listOf("en", "de", "es", "fr", "ja", "zh-Hans")

/** Whether and how subtitles are downloaded. */
@Composable
fun SubtitlePreference(onNavigateBack: () -> Unit) {
    var showLanguageDialog by remember { mutableStateOf(false) }
    var showConversionDialog by remember { mutableStateOf(false) }
    PreferencePage("Subtitles", onNavigateBack) {
        // Each entry pairs a boolean preference key with its title; all three share one icon.
        val switches = listOf(
            SUBTITLE to "Download subtitles",
            EMBED_SUBTITLE to "Embed subtitles",
            AUTO_TRANSLATED_SUBTITLES to "Auto-translated subtitles",
        )
        for ((key, title) in switches) {
            item {
                // Read inside the item, so the switch recomposes when its setting changes.
                val checked = PreferenceUtil.getBoolean(key)
                // Writes the inverse at once; there is no confirm step here.
                PreferenceSwitch(title = title, icon = Icons.Outlined.Subtitles, checked = checked, onClick = { PreferenceUtil.encodeBoolean(key, !checked) })
            }
        }
        item { PreferenceSubtitle("Languages and format") }
        item {
            // The default "en" matches the language dialog's default, so the row and the dialog
            // agree when nothing is saved.
            PreferenceItem("Subtitle languages", PreferenceUtil.getString(SUBTITLE_LANGUAGE, "en"), Icons.Outlined.Language, onClick = { showLanguageDialog = true })
        }
        item {
            // An empty value means no conversion and is shown as that label.
            val format = PreferenceUtil.getString(CONVERT_SUBTITLE).ifEmpty { "Don't convert" }
            PreferenceItem("Convert subtitles", format, Icons.Outlined.Sync, onClick = { showConversionDialog = true })
        }
    }
    // The dialogs sit outside the page's item list, so they open over the whole page.
    if (showLanguageDialog) SubtitleLanguageDialog { showLanguageDialog = false }
    if (showConversionDialog) SubtitleConversionDialog { showConversionDialog = false }
}

/** Comma-separated language codes, with check boxes for common ones; an empty list is refused. */
@Composable
fun SubtitleLanguageDialog(onDismissRequest: () -> Unit) {
    var text by remember { mutableStateOf(PreferenceUtil.getString(SUBTITLE_LANGUAGE, "en")) }
    // "en, ,ja " gives [en, ja].
    val codes = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    val error = "Enter at least one language code".takeIf { codes.isEmpty() }
    // The normalized list is saved, so that example is stored as "en,ja".
    SettingDialog("Subtitle languages", onDismissRequest, error == null, { PreferenceUtil.encodeString(SUBTITLE_LANGUAGE, codes.joinToString(",")) }) { confirm ->
        SettingTextField(text, { text = it }, "Language codes, such as en,ja", error, onDone = confirm)
        for (code in commonLanguages) {
            // Ticking fr with the text "en, ja" rewrites it as "en,ja,fr", which also tidies the
            // text.
            DialogCheckBoxItemVariant(Modifier, code, code in codes) { checked -> text = (if (checked) codes + code else codes - code).joinToString(",") }
        }
    }
}

/** One format to convert subtitles to, or none. */
@Composable
fun SubtitleConversionDialog(onDismissRequest: () -> Unit) {
    // An empty format stands for no conversion, matching the first choice below.
    var format by remember { mutableStateOf(PreferenceUtil.getString(CONVERT_SUBTITLE)) }
    SettingDialog("Convert subtitles", onDismissRequest, onConfirm = { PreferenceUtil.encodeString(CONVERT_SUBTITLE, format) }) {
        DialogSingleChoiceItem(text = "Don't convert", selected = format.isEmpty()) { format = "" }
        for (choice in subtitleFormats) DialogSingleChoiceItem(text = choice, selected = format == choice) { format = choice }
    }
}

package com.sollelix.startdown.ui.page.settings.subtitle

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.Subtitles
import androidx.compose.material.icons.outlined.Sync
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.sollelix.startdown.ui.component.DialogSingleChoiceItem
import com.sollelix.startdown.ui.component.PreferenceItem
import com.sollelix.startdown.ui.component.PreferenceSubtitle
import com.sollelix.startdown.ui.component.PreferenceSwitch
import com.sollelix.startdown.ui.page.settings.PreferencePage
import com.sollelix.startdown.ui.page.settings.TextFieldDialog
import com.sollelix.startdown.util.AUTO_TRANSLATED_SUBTITLES
import com.sollelix.startdown.util.CONVERT_SUBTITLE
import com.sollelix.startdown.util.EMBED_SUBTITLE
import com.sollelix.startdown.util.PreferenceUtil
import com.sollelix.startdown.util.SUBTITLE
import com.sollelix.startdown.util.SUBTITLE_LANGUAGE

private val subtitleFormats = listOf("srt", "ass", "vtt", "lrc")

/** Whether and how subtitles are downloaded. */
@Composable
fun SubtitlePreference(onNavigateBack: () -> Unit) {
    var showLanguageDialog by remember { mutableStateOf(false) }
    var showConversionDialog by remember { mutableStateOf(false) }
    PreferencePage("Subtitles", onNavigateBack) {
        val switches = listOf(
            SUBTITLE to "Download subtitles",
            EMBED_SUBTITLE to "Embed subtitles",
            AUTO_TRANSLATED_SUBTITLES to "Auto-translated subtitles",
        )
        for ((key, title) in switches) {
            item {
                val checked = PreferenceUtil.getBoolean(key)
                PreferenceSwitch(title = title, icon = Icons.Outlined.Subtitles, checked = checked, onClick = { PreferenceUtil.encodeBoolean(key, !checked) })
            }
        }
        item { PreferenceSubtitle("Languages and format") }
        item {
            PreferenceItem("Subtitle languages", PreferenceUtil.getString(SUBTITLE_LANGUAGE, "en"), Icons.Outlined.Language, onClick = { showLanguageDialog = true })
        }
        item {
            val format = PreferenceUtil.getString(CONVERT_SUBTITLE).ifEmpty { "Don't convert" }
            PreferenceItem("Convert subtitles", format, Icons.Outlined.Sync, onClick = { showConversionDialog = true })
        }
    }
    if (showLanguageDialog) SubtitleLanguageDialog { showLanguageDialog = false }
    if (showConversionDialog) SubtitleConversionDialog { showConversionDialog = false }
}

/** Comma-separated language codes; an empty list is refused. */
@Composable
fun SubtitleLanguageDialog(onDismissRequest: () -> Unit) {
    fun codes(text: String) = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    TextFieldDialog(
        title = "Subtitle languages",
        initialText = PreferenceUtil.getString(SUBTITLE_LANGUAGE, "en"),
        label = "Language codes, such as en,ja",
        refusal = { if (codes(it).isEmpty()) "Enter at least one language code" else null },
        onDismissRequest = onDismissRequest,
    ) { PreferenceUtil.encodeString(SUBTITLE_LANGUAGE, codes(it).joinToString(",")) }
}

/** One format to convert subtitles to, or none. */
@Composable
fun SubtitleConversionDialog(onDismissRequest: () -> Unit) {
    var format by remember { mutableStateOf(PreferenceUtil.getString(CONVERT_SUBTITLE)) }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = {
                PreferenceUtil.encodeString(CONVERT_SUBTITLE, format)
                onDismissRequest()
            }) { Text("Confirm") }
        },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text("Dismiss") } },
        title = { Text("Convert subtitles") },
        text = {
            Column {
                DialogSingleChoiceItem(text = "Don't convert", selected = format.isEmpty()) { format = "" }
                for (choice in subtitleFormats) DialogSingleChoiceItem(text = choice, selected = format == choice) { format = choice }
            }
        },
    )
}

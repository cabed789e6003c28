package com.sollelix.startdown.ui.page.settings.format

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.sollelix.startdown.ui.component.DialogSingleChoiceItem
import com.sollelix.startdown.ui.component.DialogSwitchItem
import com.sollelix.startdown.ui.page.settings.SettingDialog
import com.sollelix.startdown.ui.page.settings.SettingTextField
import com.sollelix.startdown.util.AUDIO_FORMAT
import com.sollelix.startdown.util.AUDIO_QUALITY
import com.sollelix.startdown.util.PreferenceUtil

/**
 * Also the fallback for AUDIO_QUALITY in DownloadPreferences, so the dialog and downloads agree
 * when nothing is saved.
 */
const val DEFAULT_AUDIO_QUALITY = "best"
const val DEFAULT_SORTING_FIELDS = "res,fps,codec,size"

/**
 * The empty first entry means keep the original, and audioFormatLabel shows it as text. It is also
 * what ChoiceDialog falls back to when nothing is saved.
 */
private val audioFormats = listOf("", "mp3", "m4a", "opus", "flac", "wav")
/**
 * Stored as these labels, such as "192 kbps". DEFAULT_AUDIO_QUALITY comes first, so it is also the
 * fallback of ChoiceDialog.
 */
private val audioQualities = listOf(DEFAULT_AUDIO_QUALITY, "320 kbps", "256 kbps", "192 kbps", "128 kbps", "64 kbps")

fun audioFormatLabel(format: String) = format.ifEmpty { "Keep the original" }

@Composable
private fun ChoiceDialog(title: String, key: String, choices: List<String>, label: (String) -> String, onDismissRequest: () -> Unit) {
    // Falls back to the first choice when the key is unset. A saved value that is not among
    // choices leaves every row unselected, and it is written back unchanged if Confirm is pressed.
    var selected by remember { mutableStateOf(PreferenceUtil.getString(key, choices.first())) }
    SettingDialog(title, onDismissRequest, onConfirm = { PreferenceUtil.encodeString(key, selected) }) {
        choices.forEach { choice -> DialogSingleChoiceItem(text = label(choice), selected = choice == selected) { selected = choice } }
    }
}

/** Chooses the audio format that downloads convert to, or none to keep the original. */
@Composable
fun AudioFormatDialog(onDismissRequest: () -> Unit) = ChoiceDialog("Audio format", AUDIO_FORMAT, audioFormats, ::audioFormatLabel, onDismissRequest)

/** Chooses the audio quality. */
@Composable
fun AudioQualityDialog(onDismissRequest: () -> Unit) = ChoiceDialog("Audio quality", AUDIO_QUALITY, audioQualities, { it }, onDismissRequest)

/**
 * Edits the format sorting string ([value]; the field follows it) and its switch; Confirm hands the text to [onConfirm];
 * the button runs [onClick], and the field shows [value] again even when [onClick] sets the value it already has.
 */
@Composable
fun FormatSortingDialog(
    value: String,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    onDismissRequest: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // Keyed on value, so a new value from the caller replaces any unsaved edit in the field.
    var text by remember(value) { mutableStateOf(value) }
    SettingDialog("Format sorting", onDismissRequest, onConfirm = { onConfirm(text) }) { confirm ->
        DialogSwitchItem(Modifier, "Sort formats", checked, onCheckedChange)
        SettingTextField(text, { text = it }, "Sorting fields", null, enabled, confirm)
        TextButton({ text = value; onClick() }, enabled = enabled) { Text("Reset to default") }
    }
}

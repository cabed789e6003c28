/*
 * Shows the video and audio download folders and two sub-folder check boxes, and opens one path
 * editor for whichever folder row was clicked. The page and the editor share the editedKey state:
 * a row click stores that folder's preference key, which brings up the editor, and dismissing it
 * clears the key. The check boxes write their setting at once, while a path is written only
 * through the editor, trimmed, after it passes the blank and absolute-path checks.
 */
package com.sollelix.startdown.ui.page.settings.directory

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AudioFile
import androidx.compose.material.icons.outlined.VideoFile
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollelix.startdown.ui.component.CheckBoxItem
import com.sollelix.startdown.ui.component.PreferenceItem
import com.sollelix.startdown.ui.component.PreferenceSubtitle
import com.sollelix.startdown.ui.page.settings.PreferencePage
import com.sollelix.startdown.ui.page.settings.SettingDialog
import com.sollelix.startdown.ui.page.settings.SettingTextField
import com.sollelix.startdown.util.AUDIO_DIRECTORY
import com.sollelix.startdown.util.PreferenceUtil
import com.sollelix.startdown.util.SUBDIRECTORY_EXTRACTOR
import com.sollelix.startdown.util.SUBDIRECTORY_PLAYLIST
import com.sollelix.startdown.util.VIDEO_DIRECTORY
import java.io.File

/**
 * With a home of /home/u this is /home/u/Downloads/StartDown, used when no folder has been saved.
 */
private val defaultVideoDirectory = File(System.getProperty("user.home"), "Downloads/StartDown").path
/**
 * Nested in the video default, so it becomes /home/u/Downloads/StartDown/Audio.
 */
private val defaultAudioDirectory = File(defaultVideoDirectory, "Audio").path

/** The video and audio download folders and the choice of sub-folders. */
@Composable
fun DownloadDirectoryPreferences(onNavigateBack: () -> Unit) {
    // Null means no editor is open; otherwise it holds VIDEO_DIRECTORY or AUDIO_DIRECTORY, and
    // every later branch tests only for VIDEO_DIRECTORY.
    var editedKey by remember { mutableStateOf<String?>(null) }
    // Read on every composition from the snapshot-backed settings map, so the row shows a newly
    // saved path without further wiring.
    val videoDirectory = PreferenceUtil.getString(VIDEO_DIRECTORY, defaultVideoDirectory)
    val audioDirectory = PreferenceUtil.getString(AUDIO_DIRECTORY, defaultAudioDirectory)
    PreferencePage("Download directory", onNavigateBack) {
        item { PreferenceItem("Video directory", videoDirectory, Icons.Outlined.VideoFile, onClick = { editedKey = VIDEO_DIRECTORY }) }
        item { PreferenceItem("Audio directory", audioDirectory, Icons.Outlined.AudioFile, onClick = { editedKey = AUDIO_DIRECTORY }) }
        item { PreferenceSubtitle("Sub-folders") }
        for ((key, title) in listOf(SUBDIRECTORY_EXTRACTOR to "A folder per website", SUBDIRECTORY_PLAYLIST to "A folder per playlist")) {
            // Each check box reads and writes its own key directly, with no confirm step.
            item { CheckBoxItem(Modifier.padding(start = 4.dp), title, PreferenceUtil.getBoolean(key)) { PreferenceUtil.encodeBoolean(key, it) } }
        }
    }
    // The text state is keyed on the key, so opening the other folder starts from that folder's
    // saved path rather than the last edit.
    editedKey?.let { key ->
        var path by remember(key) { mutableStateOf(if (key == VIDEO_DIRECTORY) videoDirectory else audioDirectory) }
        // Blank is tested first because an empty path also fails isAbsolute, and it gets the
        // clearer message.
        val error = when {
            path.isBlank() -> "Enter a folder"
            // The path is checked trimmed, as it is saved; "Videos" fails, while " /home/u/Videos
            // " passes.
            !File(path.trim()).isAbsolute -> "Enter an absolute path, such as $defaultVideoDirectory"
            else -> null
        }
        val title = if (key == VIDEO_DIRECTORY) "Video directory" else "Audio directory"
        // The validity flag goes in beside the save lambda, and dismissing clears editedKey, which
        // closes the editor.
        SettingDialog(title, { editedKey = null }, error == null, { PreferenceUtil.encodeString(key, path.trim()) }) { confirm ->
            SettingTextField(path, { path = it }, "Folder", error, onDone = confirm)
        }
    }
}

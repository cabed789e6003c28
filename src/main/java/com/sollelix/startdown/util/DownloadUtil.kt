package com.sollelix.startdown.util

import com.sollelix.startdown.database.TemplateDatabase
import com.sollelix.startdown.database.objects.CommandTemplate
import com.sollelix.startdown.ui.page.settings.format.DEFAULT_AUDIO_QUALITY

/** What a download makes: an audio file, a video, or what a command template says. */
enum class DownloadType { Audio, Video, Command }

object DownloadUtil {
    /** The settings that a download of each type uses. */
    data class DownloadPreferences(
        val audioFormat: String,
        val audioQuality: String,
        val formatSorting: Boolean,
        val sortingFields: String,
        val commandTemplate: CommandTemplate,
    ) {
        companion object {
            /**
             * Each call reads the settings afresh, and the returned copy does not follow later
             * changes. An unset SORTING_FIELDS gives an empty string, and AUDIO_QUALITY falls back
             * to the same default as the audio quality dialog.
             */
            fun createFromPreferences() = DownloadPreferences(
                audioFormat = PreferenceUtil.getString(AUDIO_FORMAT),
                audioQuality = PreferenceUtil.getString(AUDIO_QUALITY, DEFAULT_AUDIO_QUALITY),
                formatSorting = PreferenceUtil.getBoolean(FORMAT_SORTING),
                sortingFields = PreferenceUtil.getString(SORTING_FIELDS),
                commandTemplate = TemplateDatabase.templateInUse(),
            )
        }
    }
}

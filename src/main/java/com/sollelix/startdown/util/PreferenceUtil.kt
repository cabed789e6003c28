package com.sollelix.startdown.util

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import java.io.File
import java.util.Locale
import java.util.Properties

const val PRIVACY_CONSENT = "privacy_consent"
const val DARK_THEME_VALUE = "dark_theme_value"
const val HIGH_CONTRAST = "high_contrast"
/** The seed colour of the theme, as ARGB. */
const val PALETTE_SEED = "palette_seed"
/** The app's language tag; empty follows the system. */
const val LANGUAGE = "language"
const val UPDATE_CHANNEL = "update_channel"
/**
 * The folder paths saved by the directory settings, trimmed and absolute; unset means a default
 * under user.home.
 */
const val VIDEO_DIRECTORY = "video_download_dir"
const val AUDIO_DIRECTORY = "audio_download_dir"
const val SUBDIRECTORY_EXTRACTOR = "subdirectory_extractor"
const val SUBDIRECTORY_PLAYLIST = "subdirectory_playlist_title"
const val SUBTITLE = "subtitle"
const val EMBED_SUBTITLE = "embed_subtitle"
const val AUTO_TRANSLATED_SUBTITLES = "auto_translated_subtitles"
/** Comma-separated subtitle language codes. */
const val SUBTITLE_LANGUAGE = "subtitle_language"
/** The subtitle format to convert to; empty keeps it. */
const val CONVERT_SUBTITLE = "convert_subtitle"

// Download settings, read by the download presets and edited by the Settings dialogs.
/** The audio format to convert to, as its name (such as "mp3"); empty keeps the original. */
const val AUDIO_FORMAT = "audio_format"
/** The audio quality, as its label (such as "best" or "192 kbps"). */
const val AUDIO_QUALITY = "audio_quality"
/** Whether the format sorting string is used. */
const val FORMAT_SORTING = "format_sorting"
/** The format sorting string. */
const val SORTING_FIELDS = "sorting_fields"
/** The id of the command template in use. */
const val TEMPLATE_ID = "template_id"
/** The download type last chosen in the download configure dialog, as its DownloadType name. */
const val DOWNLOAD_TYPE = "download_type"
/** The download options that OptionChipsDialog turns on and off, each a boolean. */
const val EMBED_THUMBNAIL = "embed_thumbnail"
const val EMBED_METADATA = "embed_metadata"
const val DOWNLOAD_PLAYLIST = "download_playlist"
const val RESTRICT_FILENAMES = "restrict_filenames"
/** The SponsorBlock categories to remove, comma separated. */
const val SPONSORBLOCK_CATEGORIES = "sponsorblock_categories"
/** Whether the download rate is limited, and the limit in KB/s. */
const val RATE_LIMIT = "rate_limit"
const val MAX_RATE = "max_rate"
/** How many fragments of one download are fetched at once. */
const val CONCURRENT_FRAGMENTS = "concurrent_fragments"
/** Whether the proxy is used, and its address (scheme://host[:port]). */
const val PROXY = "proxy"
const val PROXY_URL = "proxy_url"
/** Whether cookies are used, and the url of the chosen cookie entry. */
const val COOKIES = "cookies"
const val COOKIES_URL = "cookies_url"

/** The settings store: a properties file in the folder that the system property startdown.home names, else ~/.startdown. */
object PreferenceUtil {
    /**
     * A JVM system property, so it can be given on the command line as -Dstartdown.home=<folder>.
     */
    const val HOME_PROPERTY = "startdown.home"

    // Snapshot state, so every composable that reads a setting follows its changes.
    private val settings = mutableStateMapOf<String, String>()

    val folder: File
        get() = File(System.getProperty(HOME_PROPERTY) ?: File(System.getProperty("user.home"), ".startdown").path)

    private val file: File
        get() = File(folder, "settings.properties")

    /** Reads the saved settings and applies the saved language; the app calls it at start. */
    fun load() {
        // Cleared first, so a key that is missing from the file does not survive a reload.
        settings.clear()
        // A missing file leaves every setting at its default.
        if (file.exists()) {
            // Read through a Reader in the same format that store writes in encodeString.
            val properties = Properties().apply { file.reader().use { load(it) } }
            // Properties.load yields only String keys and values, so these casts hold.
            properties.forEach { (key, value) -> settings[key as String] = value as String }
        }
        // An empty tag leaves the default locale as it is. Any other tag becomes the default
        // Locale for the whole JVM.
        getString(LANGUAGE).takeIf { it.isNotEmpty() }?.let { Locale.setDefault(Locale.forLanguageTag(it)) }
    }

    fun getString(key: String, default: String = ""): String = settings[key] ?: default

    /**
     * A saved value that is not a whole number throws NumberFormatException instead of returning
     * default.
     */
    fun getInt(key: String, default: Int): Int = settings[key]?.toInt() ?: default

    /**
     * toBooleanStrict accepts only "true" and "false"; anything else, such as "True", throws
     * IllegalArgumentException.
     */
    fun getBoolean(key: String, default: Boolean = false): Boolean = settings[key]?.toBooleanStrict() ?: default

    fun encodeString(key: String, value: String) {
        // The value is updated in memory before the write, so readers see it even if the write
        // below throws.
        settings[key] = value
        // mkdirs returns false when the folder already exists. The result is ignored, and a real
        // failure surfaces as an exception from the writer.
        folder.mkdirs()
        // Rewrites the whole file with every setting on each call. store also writes a date
        // comment line, and its key order is not fixed.
        file.writer().use { writer -> Properties().apply { putAll(settings) }.store(writer, null) }
    }

    /**
     * Stored as decimal text, which getInt reads back.
     */
    fun encodeInt(key: String, value: Int) = encodeString(key, value.toString())

    /**
     * Stored as "true" or "false", exactly the two values getBoolean accepts.
     */
    fun encodeBoolean(key: String, value: Boolean) = encodeString(key, value.toString())

    /**
     * An unset theme value follows the system, and high contrast defaults to off.
     */
    fun darkThemePreference() = DarkThemePreference(getInt(DARK_THEME_VALUE, DarkThemePreference.FOLLOW_SYSTEM), getBoolean(HIGH_CONTRAST))
}

data class DarkThemePreference(
    val darkThemeValue: Int = FOLLOW_SYSTEM,
    @JvmField val isHighContrastModeEnabled: Boolean = false,
) {
    companion object {
        /**
         * Saved under DARK_THEME_VALUE. Any number other than FOLLOW_SYSTEM or ON counts as not
         * dark in isDarkTheme.
         */
        const val FOLLOW_SYSTEM = 1
        const val ON = 2
        const val OFF = 3
    }

    /**
     * Composable because isSystemInDarkTheme reads the current configuration.
     */
    @Composable
    fun isDarkTheme(): Boolean = if (darkThemeValue == FOLLOW_SYSTEM) isSystemInDarkTheme() else darkThemeValue == ON
}

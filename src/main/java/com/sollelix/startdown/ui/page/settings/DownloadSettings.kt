/*
 * Builds the download and network groups of Settings and the dialogs that edit them.
 * DownloadSettings reads each row's summary straight from PreferenceUtil and keeps one nullable
 * DownloadDialog state, so at most one dialog shows at a time. Each row's click sets that state,
 * and every dialog gets the same close lambda that clears it. Switch rows flip their boolean key
 * in place, without a dialog. SavedFormatSortingDialog and the cookies branch edit local copies of
 * saved values and write them back only from their confirm callbacks, while SettingDialog and
 * SettingTextField are the shared dialog frame and one-line field, linked by the confirm lambda
 * the frame hands its content.
 */
package com.sollelix.startdown.ui.page.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AudioFile
import androidx.compose.material.icons.outlined.Checklist
import androidx.compose.material.icons.outlined.Cookie
import androidx.compose.material.icons.outlined.HighQuality
import androidx.compose.material.icons.outlined.Layers
import androidx.compose.material.icons.outlined.MoneyOff
import androidx.compose.material.icons.outlined.Sort
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.material.icons.outlined.VpnLock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.sollelix.startdown.database.objects.CookieProfile
import com.sollelix.startdown.ui.component.KeyboardActionsLambda
import com.sollelix.startdown.ui.component.PreferenceItem
import com.sollelix.startdown.ui.component.PreferenceSubtitle
import com.sollelix.startdown.ui.component.PreferenceSwitchWithDivider
import com.sollelix.startdown.ui.page.settings.format.AudioFormatDialog
import com.sollelix.startdown.ui.page.settings.format.AudioQualityDialog
import com.sollelix.startdown.ui.page.settings.format.DEFAULT_AUDIO_QUALITY
import com.sollelix.startdown.ui.page.settings.format.DEFAULT_SORTING_FIELDS
import com.sollelix.startdown.ui.page.settings.format.FormatSortingDialog
import com.sollelix.startdown.ui.page.settings.format.audioFormatLabel
import com.sollelix.startdown.ui.page.settings.general.DEFAULT_SPONSORBLOCK
import com.sollelix.startdown.ui.page.settings.general.OptionChipsDialog
import com.sollelix.startdown.ui.page.settings.general.SponsorBlockDialog
import com.sollelix.startdown.ui.page.settings.network.ConcurrentDownloadDialog
import com.sollelix.startdown.ui.page.settings.network.CookiesQuickSettingsDialog
import com.sollelix.startdown.ui.page.settings.network.DEFAULT_RATE
import com.sollelix.startdown.ui.page.settings.network.ProxyConfigurationDialog
import com.sollelix.startdown.ui.page.settings.network.RateLimitDialog
import com.sollelix.startdown.util.AUDIO_FORMAT
import com.sollelix.startdown.util.AUDIO_QUALITY
import com.sollelix.startdown.util.CONCURRENT_FRAGMENTS
import com.sollelix.startdown.util.COOKIES
import com.sollelix.startdown.util.COOKIES_URL
import com.sollelix.startdown.util.FORMAT_SORTING
import com.sollelix.startdown.util.MAX_RATE
import com.sollelix.startdown.util.PROXY
import com.sollelix.startdown.util.PROXY_URL
import com.sollelix.startdown.util.PreferenceUtil
import com.sollelix.startdown.util.RATE_LIMIT
import com.sollelix.startdown.util.SORTING_FIELDS
import com.sollelix.startdown.util.SPONSORBLOCK_CATEGORIES

/**
 * One value per dialog this group can open; the state in DownloadSettings holds one of them, or
 * null when none is open.
 */
private enum class DownloadDialog { AUDIO_FORMAT, AUDIO_QUALITY, FORMAT_SORTING, OPTIONS, SPONSORBLOCK, RATE_LIMIT, FRAGMENTS, PROXY, COOKIES }

/** Settings' download and network groups: an item per dialog; each dialog opens with the saved values. */
@Composable
fun DownloadSettings() {
    // Plain remember, not a saved state, so the open dialog is kept only while DownloadSettings
    // stays composed.
    var dialog by remember { mutableStateOf<DownloadDialog?>(null) }
    // Every dialog gets this lambda. Clearing the state drops the dialog from the when below, and
    // with it anything that dialog remembered.
    val close = { dialog = null }
    val prefs = PreferenceUtil
    Column {
        PreferenceSubtitle("Download")
        // The summary passes the stored format through audioFormatLabel rather than showing the
        // raw stored string.
        PreferenceItem("Audio format", audioFormatLabel(prefs.getString(AUDIO_FORMAT)), Icons.Outlined.AudioFile, onClick = { dialog = DownloadDialog.AUDIO_FORMAT })
        PreferenceItem("Audio quality", prefs.getString(AUDIO_QUALITY, DEFAULT_AUDIO_QUALITY), Icons.Outlined.HighQuality, onClick = { dialog = DownloadDialog.AUDIO_QUALITY })
        // The row and its switch act separately. The row opens the sorting dialog. The switch
        // flips FORMAT_SORTING by writing the negation of the stored value and leaves
        // SORTING_FIELDS alone. An empty field list reads Not set.
        PreferenceSwitchWithDivider(
            "Format sorting", prefs.getString(SORTING_FIELDS).ifEmpty { "Not set" }, Icons.Outlined.Sort, checked = prefs.getBoolean(FORMAT_SORTING),
            onClick = { dialog = DownloadDialog.FORMAT_SORTING }, onSwitchClick = { prefs.encodeBoolean(FORMAT_SORTING, !prefs.getBoolean(FORMAT_SORTING)) },
        )
        // The summary is fixed text, not read from preferences.
        PreferenceItem("Download options", "Thumbnail, metadata, playlists, file names", Icons.Outlined.Checklist, onClick = { dialog = DownloadDialog.OPTIONS })
        PreferenceItem("SponsorBlock", prefs.getString(SPONSORBLOCK_CATEGORIES, DEFAULT_SPONSORBLOCK), Icons.Outlined.MoneyOff, onClick = { dialog = DownloadDialog.SPONSORBLOCK })
        PreferenceSubtitle("Network")
        // The summary shows the stored maximum, or DEFAULT_RATE when none is saved, followed by
        // KB/s, whether or not the switch is on.
        PreferenceSwitchWithDivider(
            "Rate limit", "${prefs.getString(MAX_RATE, DEFAULT_RATE)} KB/s", Icons.Outlined.Speed, checked = prefs.getBoolean(RATE_LIMIT),
            onClick = { dialog = DownloadDialog.RATE_LIMIT }, onSwitchClick = { prefs.encodeBoolean(RATE_LIMIT, !prefs.getBoolean(RATE_LIMIT)) },
        )
        // An unset count reads as 1, so the row shows 1 at once.
        PreferenceItem("Concurrent fragments", "${prefs.getInt(CONCURRENT_FRAGMENTS, 1)} at once", Icons.Outlined.Layers, onClick = { dialog = DownloadDialog.FRAGMENTS })
        // Read once so the summary and the switch's enabled state agree. With no URL the switch
        // can't be flipped, but the row still opens the proxy dialog.
        val proxyUrl = prefs.getString(PROXY_URL)
        PreferenceSwitchWithDivider(
            "Proxy", proxyUrl.ifEmpty { "Not set" }, Icons.Outlined.VpnLock, checked = prefs.getBoolean(PROXY), switchEnabled = proxyUrl.isNotEmpty(),
            onClick = { dialog = DownloadDialog.PROXY }, onSwitchClick = { prefs.encodeBoolean(PROXY, !prefs.getBoolean(PROXY)) },
        )
        // The checked state and the summary come from separate keys, so the switch can be on while
        // the summary reads No entry chosen.
        PreferenceSwitchWithDivider(
            "Cookies", prefs.getString(COOKIES_URL).ifEmpty { "No entry chosen" }, Icons.Outlined.Cookie, checked = prefs.getBoolean(COOKIES),
            onClick = { dialog = DownloadDialog.COOKIES }, onSwitchClick = { prefs.encodeBoolean(COOKIES, !prefs.getBoolean(COOKIES)) },
        )
    }
    // Drawn after the Column, so the open dialog composes alongside the list; exactly one branch
    // runs per composition.
    when (dialog) {
        DownloadDialog.AUDIO_FORMAT -> AudioFormatDialog(close)
        DownloadDialog.AUDIO_QUALITY -> AudioQualityDialog(close)
        DownloadDialog.FORMAT_SORTING -> SavedFormatSortingDialog(close)
        DownloadDialog.OPTIONS -> OptionChipsDialog(close)
        DownloadDialog.SPONSORBLOCK -> SponsorBlockDialog(close)
        DownloadDialog.RATE_LIMIT -> RateLimitDialog(close)
        DownloadDialog.FRAGMENTS -> ConcurrentDownloadDialog(close)
        DownloadDialog.PROXY -> ProxyConfigurationDialog(close)
        // The cookie choice is edited on copies made when this branch enters composition. Closing
        // drops them, so reopening starts again from the saved COOKIES_URL and COOKIES.
        DownloadDialog.COOKIES -> {
            var chosen by remember { mutableStateOf(prefs.getString(COOKIES_URL)) }
            var enabled by remember { mutableStateOf(prefs.getBoolean(COOKIES)) }
            // The second argument writes both copies back, so nothing reaches PreferenceUtil
            // unless CookiesQuickSettingsDialog calls it. Picking a profile keeps only its url,
            // and the profile list is read once per opening through remember.
            CookiesQuickSettingsDialog(close, {
                prefs.encodeString(COOKIES_URL, chosen)
                prefs.encodeBoolean(COOKIES, enabled)
            }, remember { CookieProfile.readAll() }, { chosen = it.url }, enabled, { enabled = it })
        }
        null -> {}
    }
}

/** FormatSortingDialog opened with the saved sorting; what it confirms is saved. */
@Composable
fun SavedFormatSortingDialog(onDismissRequest: () -> Unit) {
    // Both copies are taken when the dialog first composes. A reset replaces fields with
    // DEFAULT_SORTING_FIELDS without saving anything.
    var fields by remember { mutableStateOf(PreferenceUtil.getString(SORTING_FIELDS)) }
    var sorting by remember { mutableStateOf(PreferenceUtil.getBoolean(FORMAT_SORTING)) }
    // sorting feeds two parameters, and its change handler updates only the local copy. On
    // confirm, the string FormatSortingDialog passes to the last lambda is written, not fields
    // itself, followed by the local sorting flag.
    FormatSortingDialog(fields, sorting, sorting, { sorting = it }, { fields = DEFAULT_SORTING_FIELDS }, onDismissRequest) {
        PreferenceUtil.encodeString(SORTING_FIELDS, it)
        PreferenceUtil.encodeBoolean(FORMAT_SORTING, sorting)
    }
}

/** A settings dialog: [content] edits a copy; Confirm ([confirm]) runs [onConfirm] and closes, unless refused. */
@Composable
internal fun SettingDialog(
    title: String,
    onDismissRequest: () -> Unit,
    confirmEnabled: Boolean = true,
    onConfirm: () -> Unit,
    content: @Composable (confirm: () -> Unit) -> Unit,
) {
    // This checks confirmEnabled as well as the button's enabled flag, so content that calls
    // confirm, such as a keyboard done action, can't save a refused value. onConfirm runs before
    // onDismissRequest, so values are written before the dialog goes.
    val confirm = {
        if (confirmEnabled) {
            onConfirm()
            onDismissRequest()
        }
    }
    // Dismiss and an outside tap both call only onDismissRequest, leaving the preferences as they
    // were. The text slot scrolls, so long content stays reachable.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = { Column(Modifier.verticalScroll(rememberScrollState())) { content(confirm) } },
        confirmButton = { TextButton(confirm, enabled = confirmEnabled) { Text("Confirm") } },
        dismissButton = { TextButton(onDismissRequest) { Text("Dismiss") } },
    )
}

/** A one-line field of a settings dialog; the keyboard's done action runs [onDone]; [error] marks a refused value. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun SettingTextField(value: String, onValueChange: (String) -> Unit, label: String, error: String?, enabled: Boolean = true, onDone: () -> Unit) {
    // Any non-null error, even empty text, sets the error state; null leaves no supporting text.
    // The done action is built by KeyboardActionsLambda from onDone and cast to the receiver
    // function type KeyboardActions takes, which is why the unchecked-cast warning is suppressed.
    OutlinedTextField(
        value, onValueChange, Modifier.fillMaxWidth().padding(vertical = 8.dp), enabled = enabled, singleLine = true,
        label = { Text(label) }, isError = error != null, supportingText = error?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = KeyboardActionsLambda(onDone) as KeyboardActionScope.() -> Unit),
    )
}

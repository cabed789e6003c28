/*
 * Network settings dialogs. The rate, fragment and proxy dialogs each copy their stored values
 * into local state when first composed, check them as they are edited, and write them through
 * PreferenceUtil only on confirm. The cookies dialog keeps just the highlighted entry locally. It
 * passes entry clicks, the switch and the confirm to callbacks supplied by the caller, and writes
 * no preference itself.
 */
package com.sollelix.startdown.ui.page.settings.network

import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.sollelix.startdown.database.objects.CookieProfile
import com.sollelix.startdown.ui.component.DialogSingleChoiceItemVariant
import com.sollelix.startdown.ui.component.DialogSwitchItem
import com.sollelix.startdown.ui.page.settings.SettingDialog
import com.sollelix.startdown.ui.page.settings.SettingTextField
import com.sollelix.startdown.util.CONCURRENT_FRAGMENTS
import com.sollelix.startdown.util.COOKIES_URL
import com.sollelix.startdown.util.MAX_RATE
import com.sollelix.startdown.util.PROXY
import com.sollelix.startdown.util.PROXY_URL
import com.sollelix.startdown.util.PreferenceUtil
import com.sollelix.startdown.util.RATE_LIMIT
import java.net.URI
import kotlin.math.roundToInt

/**
 * Kept as text because MAX_RATE is stored and edited as a string.
 */
const val DEFAULT_RATE = "1000"
/**
 * The slider's upper end; the lower end is 1.
 */
private const val MAX_FRAGMENTS = 16

/** The rate limit switch and the rate in KB/s; a rate that is not a positive number is refused. */
@Composable
fun RateLimitDialog(onDismissRequest: () -> Unit) {
    // Local copies, so nothing is stored before confirm.
    var limited by remember { mutableStateOf(PreferenceUtil.getBoolean(RATE_LIMIT)) }
    var rate by remember { mutableStateOf(PreferenceUtil.getString(MAX_RATE, DEFAULT_RATE)) }
    // "1.5" passes; "0", "-3", "abc" and "" fail; "Infinity" parses but is not finite, and NaN
    // fails the > 0 test.
    val valid = rate.toDoubleOrNull()?.let { it > 0 && it.isFinite() } == true
    // The switch and the rate are saved together under the same validity check, even while the
    // limit is switched off.
    SettingDialog("Rate limit", onDismissRequest, valid, {
        PreferenceUtil.encodeBoolean(RATE_LIMIT, limited)
        PreferenceUtil.encodeString(MAX_RATE, rate)
    }) { confirm ->
        DialogSwitchItem(Modifier, "Limit the download rate", limited) { limited = it }
        // Trimming on every edit keeps spaces out of the stored rate.
        SettingTextField(rate, { rate = it.trim() }, "Rate (KB/s)", "Enter a positive number".takeUnless { valid }, onDone = confirm)
    }
}

/** How many fragments of a download are fetched at once, from 1 to 16. */
@Composable
fun ConcurrentDownloadDialog(onDismissRequest: () -> Unit) {
    // Slider works in floats, so the stored int, 1 when unset, is widened here and rounded back on
    // save.
    var count by remember { mutableFloatStateOf(PreferenceUtil.getInt(CONCURRENT_FRAGMENTS, 1).toFloat()) }
    SettingDialog("Concurrent fragments", onDismissRequest, onConfirm = { PreferenceUtil.encodeInt(CONCURRENT_FRAGMENTS, count.roundToInt()) }) {
        Text("Fragments at once: ${count.roundToInt()}")
        // Sixteen stops from 1 to 16 means 14 stops between the two ends, so each stop is a whole
        // number.
        Slider(count, { count = it }, valueRange = 1f..MAX_FRAGMENTS.toFloat(), steps = MAX_FRAGMENTS - 2)
    }
}

private fun isProxyAddress(text: String) = runCatching { URI(text) }.getOrNull()?.run { scheme != null && host != null } == true

/** The proxy switch and its address; an address without a scheme and host is refused (an empty one only while the proxy is off). */
@Composable
fun ProxyConfigurationDialog(onDismissRequest: () -> Unit) {
    var proxy by remember { mutableStateOf(PreferenceUtil.getBoolean(PROXY)) }
    var url by remember { mutableStateOf(PreferenceUtil.getString(PROXY_URL)) }
    // && binds tighter than ||, so an empty address passes only while the proxy is off; with it
    // on, an empty address fails.
    val valid = isProxyAddress(url) || !proxy && url.isEmpty()
    SettingDialog("Proxy", onDismissRequest, valid, {
        PreferenceUtil.encodeBoolean(PROXY, proxy)
        PreferenceUtil.encodeString(PROXY_URL, url)
    }) { confirm ->
        DialogSwitchItem(Modifier, "Use a proxy", proxy) { proxy = it }
        // Trimmed on every edit, so the stored address has no surrounding spaces.
        SettingTextField(url, { url = it.trim() }, "Address (scheme://host:port)", "Enter a scheme and a host".takeUnless { valid }, onDone = confirm)
    }
}

/** The cookie entries as rows (a click chooses one) and the cookies switch; Confirm runs [onConfirm]. */
@Composable
fun CookiesQuickSettingsDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    entries: List<CookieProfile>,
    onEntryClicked: (CookieProfile) -> Unit,
    isCookiesEnabled: Boolean,
    onCookiesToggled: (Boolean) -> Unit,
) {
    // Starts from COOKIES_URL; a click updates only this highlight and hands the entry to
    // onEntryClicked.
    var selected by remember { mutableStateOf(PreferenceUtil.getString(COOKIES_URL)) }
    // Confirm only calls onConfirm; this dialog stores nothing.
    SettingDialog("Cookies", onDismissRequest, onConfirm = onConfirm) {
        // The switch state is owned by the caller and changed through onCookiesToggled.
        DialogSwitchItem(Modifier, "Use cookies", isCookiesEnabled, onCookiesToggled)
        // Shown in place of rows when there are no entries; the switch is still drawn.
        if (entries.isEmpty()) Text("No entries in cookies.txt of the settings folder")
        entries.forEach { entry ->
            DialogSingleChoiceItemVariant(title = entry.url, desc = entry.content, selected = entry.url == selected) {
                selected = entry.url
                onEntryClicked(entry)
            }
        }
    }
}

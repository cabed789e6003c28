/*
 * Three About pages built on PreferencePage, plus the notice dialog used by the update page.
 * CreditsPage turns the credits pairs into one row each. PrivacyPolicyPage shows one text that
 * includes PreferenceUtil.folder. UpdatePage reads and writes UPDATE_CHANNEL and shows
 * APP_VERSION. Its auto-update switch writes nothing and only raises AutoUpdateUnavailableDialog
 * through local state.
 */
package com.sollelix.startdown.ui.page.settings.about

import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.PrivacyTip
import androidx.compose.material.icons.outlined.Update
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.sollelix.startdown.ui.component.DialogSingleChoiceItem
import com.sollelix.startdown.ui.component.PreferenceInfo
import com.sollelix.startdown.ui.component.PreferenceItemVariant
import com.sollelix.startdown.ui.component.PreferenceSubtitle
import com.sollelix.startdown.ui.component.PreferenceSwitchVariant
import com.sollelix.startdown.ui.page.settings.PreferencePage
import com.sollelix.startdown.util.PreferenceUtil
import com.sollelix.startdown.util.UPDATE_CHANNEL

/**
 * Shown as the version line on UpdatePage.
 */
const val APP_VERSION = "1.0"

/**
 * Each pair is library to licence. CreditsPage destructures it in that order, one row per pair in
 * list order.
 */
private val credits = listOf(
    "Jetpack Compose, Material 3 and Material Icons (Compose Multiplatform)" to "Apache License 2.0",
    "Kotlin, kotlinx.coroutines and kotlinx.serialization" to "Apache License 2.0",
    "Material color utilities (materialkolor)" to "Apache License 2.0",
    "Coil" to "Apache License 2.0",
    "OkHttp" to "Apache License 2.0",
    "Koin" to "Apache License 2.0",
    "SQLite JDBC" to "Apache License 2.0",
)

/** The libraries the app uses, with their licences. */
@Composable
fun CreditsPage(onNavigateBack: () -> Unit) {
    PreferencePage("Credits", onNavigateBack) {
        items(credits) { (library, licence) -> PreferenceItemVariant(title = library, description = licence) }
    }
}

/** The app's own privacy policy. */
@Composable
fun PrivacyPolicyPage(onNavigateBack: () -> Unit) {
    PreferencePage("Privacy policy", onNavigateBack) {
        item {
            // The folder is read from PreferenceUtil when the item composes, so the text names
            // whatever PreferenceUtil.folder returns.
            PreferenceInfo(
                text = "StartDown keeps its settings, command templates and cookie entries in a folder on this machine " +
                    "(${PreferenceUtil.folder}). It sends nothing anywhere: it has no analytics, no crash reporting " +
                    "and no account. Deleting that folder removes everything it kept.",
                icon = Icons.Outlined.PrivacyTip,
            )
        }
    }
}

/** The app's version, the update channel and the auto-update switch; this build has no updater. */
@Composable
fun UpdatePage(onNavigateBack: () -> Unit) {
    // Local only: lost when the page leaves composition, so the notice never reopens by itself.
    var showUnavailableDialog by remember { mutableStateOf(false) }
    // Read on each composition; an unset channel counts as stable.
    val channel = PreferenceUtil.getString(UPDATE_CHANNEL, "stable")
    PreferencePage("Updates", onNavigateBack) {
        item {
            // The switch is given false and an empty lambda, so it stays off and writes no
            // preference. The trailing lambda only raises the notice dialog.
            PreferenceSwitchVariant("Auto update", "Check for updates when StartDown starts", Icons.Outlined.Update, false, true, {}) {
                showUnavailableDialog = true
            }
        }
        item { PreferenceSubtitle("Update channel") }
        // Adds one lazy item per pair, and choosing one writes UPDATE_CHANNEL at once. A stored
        // channel other than these two leaves neither row selected.
        for ((value, label) in listOf("stable" to "Stable", "pre-release" to "Pre-release")) {
            item { DialogSingleChoiceItem(text = label, selected = channel == value) { PreferenceUtil.encodeString(UPDATE_CHANNEL, value) } }
        }
        item { PreferenceInfo(text = "Version $APP_VERSION", icon = Icons.Outlined.Info) }
    }
    // Drawn outside PreferencePage, over the page, until OK or an outside tap clears the flag.
    if (showUnavailableDialog) AutoUpdateUnavailableDialog { showUnavailableDialog = false }
}

/**
 * A notice with a single OK button and no dismiss button; OK and an outside tap both call
 * onDismissRequest.
 */
@Composable
fun AutoUpdateUnavailableDialog(onDismissRequest: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onDismissRequest) { Text("OK") } },
        icon = { Icon(Icons.Outlined.Update, contentDescription = null) },
        title = { Text("Auto update unavailable") },
        text = { Text("This build of StartDown has no updater, so auto update stays off.") },
    )
}

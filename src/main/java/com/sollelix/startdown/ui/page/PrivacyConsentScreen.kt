package com.sollelix.startdown.ui.page

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PrivacyTip
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollelix.startdown.util.PRIVACY_CONSENT
import com.sollelix.startdown.util.PreferenceUtil

/** Asks for consent before the app keeps anything; declining closes the app. */
@Composable
fun PrivacyConsentScreen() {
    val activity = LocalActivity.current
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Icon(Icons.Outlined.PrivacyTip, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Text("Your privacy", style = MaterialTheme.typography.headlineSmall)
            Text(
                "StartDown keeps its settings, command templates and cookie entries in a folder on this " +
                    "machine (${PreferenceUtil.folder}). Nothing is sent anywhere.",
                style = MaterialTheme.typography.bodyLarge,
            )
            Text("Do you agree that StartDown keeps them?", style = MaterialTheme.typography.bodyLarge)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End)) {
                OutlinedButton(onClick = { activity?.finish() }) { Text("Decline") }
                Button(onClick = { PreferenceUtil.encodeBoolean(PRIVACY_CONSENT, true) }) { Text("Accept") }
            }
        }
    }
}

package com.sollelix.startdown.ui.page.settings

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollelix.startdown.ui.component.BackButton

/** Settings, one page in groups whose items open the other pages and dialogs. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsPage(onNavigateBack: () -> Unit, onNavigateTo: (String) -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Settings") },
                navigationIcon = { BackButton(onNavigateBack) },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            item { DownloadSettings() }
        }
    }
}

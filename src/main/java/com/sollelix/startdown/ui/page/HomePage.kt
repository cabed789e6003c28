package com.sollelix.startdown.ui.page

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.sollelix.startdown.ui.component.AddButton
import com.sollelix.startdown.ui.component.DownloadQueuePlaceholder
import com.sollelix.startdown.ui.component.HeaderExpanded
import com.sollelix.startdown.ui.component.NavigationBarSpacer
import com.sollelix.startdown.ui.component.SubHeader
import com.sollelix.startdown.ui.page.downloadv2.configure.DownloadConfigureDialog

/** The download queue page; no downloader exists here, so the queue stays empty. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomePage(onNavigateToSettings: () -> Unit) {
    var configuring by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("StartDown") },
                actions = {
                    AddButton({ configuring = true }, true)
                    IconButton(onClick = onNavigateToSettings) { Icon(Icons.Outlined.Settings, contentDescription = "Settings") }
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            item { HeaderExpanded(Modifier) }
            item { SubHeader(Modifier, MaterialTheme.colorScheme.primary, 0, 0, false, {}, {}) }
            item { DownloadQueuePlaceholder(Modifier) }
            item { NavigationBarSpacer(Modifier) }
        }
    }
    if (configuring) DownloadConfigureDialog { configuring = false }
}

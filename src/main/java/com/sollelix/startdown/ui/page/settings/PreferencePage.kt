/*
 * Gives every settings page the same frame: a Scaffold whose top bar shows the title and a back
 * button calling onNavigateBack, above a LazyColumn of the caller's items.
 */
package com.sollelix.startdown.ui.page.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollelix.startdown.ui.component.BackButton
import com.sollelix.startdown.ui.component.NavigationBarSpacer

/** A settings page: a top bar with its title and a back button, then its items in a list. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreferencePage(title: String, onNavigateBack: () -> Unit, content: LazyListScope.() -> Unit) {
    // The Scaffold's padding is applied to the list so it starts below the top bar.
    Scaffold(topBar = { TopAppBar(title = { Text(title) }, navigationIcon = { BackButton(onNavigateBack) }) }) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            content()
            // Added after content, so the spacer ends the list whatever items a page adds.
            item { NavigationBarSpacer(Modifier) }
        }
    }
}


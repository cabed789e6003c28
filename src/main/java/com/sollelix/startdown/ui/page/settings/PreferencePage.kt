@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST")

package com.sollelix.startdown.ui.page.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import com.sollelix.startdown.ui.component.BackButton
import com.sollelix.startdown.ui.component.KeyboardActionsLambda
import com.sollelix.startdown.ui.component.NavigationBarSpacer

/** A settings page: a top bar with its title and a back button, then its items in a list. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreferencePage(title: String, onNavigateBack: () -> Unit, content: LazyListScope.() -> Unit) {
    Scaffold(topBar = { TopAppBar(title = { Text(title) }, navigationIcon = { BackButton(onNavigateBack) }) }) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            content()
            item { NavigationBarSpacer(Modifier) }
        }
    }
}

/**
 * A dialog with one text field: confirm (or the keyboard's done action) hands the text to [onConfirm]
 * unless [refusal] gives a message for it, which then shows under the field.
 */
@Composable
fun TextFieldDialog(
    title: String,
    initialText: String,
    label: String,
    refusal: (String) -> String?,
    onDismissRequest: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    var text by remember { mutableStateOf(initialText) }
    var error by remember { mutableStateOf<String?>(null) }
    val confirm = {
        error = refusal(text)
        if (error == null) {
            onConfirm(text.trim())
            onDismissRequest()
        }
    }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = confirm) { Text("Confirm") } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text("Dismiss") } },
        title = { Text(title) },
        text = {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it; error = null },
                label = { Text(label) },
                isError = error != null,
                supportingText = error?.let { { Text(it) } },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = KeyboardActionsLambda(confirm) as KeyboardActionScope.() -> Unit),
            )
        },
    )
}

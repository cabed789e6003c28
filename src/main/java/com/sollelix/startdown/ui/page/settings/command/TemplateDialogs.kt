/*
 * Shows and edits the command templates kept by TemplateDatabase. CommandTemplateSettings shows
 * the template in use and opens TemplatePickerDialog, which lists every stored template and writes
 * the chosen id to TEMPLATE_ID. Adding or editing opens CommandTemplateDialog over the picker. It
 * saves off the main thread and hands the stored id back, and only a new template's id is then
 * picked. The picker's editing state is the only link between the two dialogs.
 */
package com.sollelix.startdown.ui.page.settings.command

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Terminal
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollelix.startdown.database.TemplateDatabase
import com.sollelix.startdown.database.objects.CommandTemplate
import com.sollelix.startdown.ui.component.AddButton
import com.sollelix.startdown.ui.component.PreferenceItem
import com.sollelix.startdown.ui.component.PreferenceSubtitle
import com.sollelix.startdown.ui.component.TemplateItem
import com.sollelix.startdown.ui.component.ThrowableLambda
import com.sollelix.startdown.util.PreferenceUtil
import com.sollelix.startdown.util.TEMPLATE_ID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The Settings group of the command templates: the template in use, opening the picker. */
@Composable
fun CommandTemplateSettings() {
    var showPicker by remember { mutableStateOf(false) }
    Column {
        PreferenceSubtitle("Commands")
        // The name is read from TemplateDatabase on each composition, so it shows whatever
        // templateInUse returns at that moment.
        PreferenceItem(
            title = "Command template",
            description = TemplateDatabase.templateInUse().name,
            icon = Icons.Outlined.Terminal,
            onClick = { showPicker = true },
        )
    }
    if (showPicker) TemplatePickerDialog { showPicker = false }
}

/** Lists the stored templates; picking one makes it the template in use. A new or edited one is stored by [CommandTemplateDialog]. */
@Composable
fun TemplatePickerDialog(onDismissRequest: () -> Unit) {
    // The template being edited; a blank one (id 0) is a new template.
    var editing by remember { mutableStateOf<CommandTemplate?>(null) }
    // Read on each composition; a row is both selected and checked only when its id equals this.
    val inUse = TemplateDatabase.templateInUse().id
    // Writes at once, so Done has nothing left to save.
    val pick = { id: Int -> PreferenceUtil.encodeInt(TEMPLATE_ID, id) }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Command template", Modifier.weight(1f))
                AddButton({ editing = CommandTemplate(0, "", "") }, true)
            }
        },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // The list is read afresh on each composition, and rows follow the order
                // getTemplates returns.
                for (template in TemplateDatabase.getTemplates()) {
                    // Clicking a row and switching it on both pick it. Switching off does nothing,
                    // so the in-use template can't be cleared here. Edit and long click both open
                    // the editor on that template.
                    TemplateItem(
                        label = template.name,
                        template = template.template,
                        selected = template.id == inUse,
                        checked = template.id == inUse,
                        enabled = true,
                        onClick = { pick(template.id) },
                        onEdit = { editing = template },
                        onCheckedChange = { if (it) pick(template.id) },
                        onLongClick = { editing = template },
                    )
                }
            }
        },
        confirmButton = { TextButton(onDismissRequest) { Text("Done") } },
    )
    // Drawn after the picker, so the editor shows over it, and closing it only clears editing. The
    // callback picks the returned id only for a template that started at id 0, so saving an edit
    // keeps the current choice.
    editing?.let { template ->
        CommandTemplateDialog(template, template.id == 0, { editing = null }) { id -> if (template.id == 0) pick(id) }
    }
}

/**
 * Edits the name and text of [commandTemplate]; confirming stores it (as a new template when [newTemplate]) off the UI
 * thread, hands its id to [confirmationCallback] and then dismisses. An empty field is refused.
 */
@Composable
fun CommandTemplateDialog(
    commandTemplate: CommandTemplate = CommandTemplate(0, "", ""),
    newTemplate: Boolean = true,
    onDismissRequest: () -> Unit,
    confirmationCallback: (Int) -> Unit = {},
) {
    // Copies are taken on first composition with no key, so the fields don't follow a later change
    // of commandTemplate while this dialog stays composed.
    var name by remember { mutableStateOf(commandTemplate.name) }
    var template by remember { mutableStateOf(commandTemplate.template) }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(if (newTemplate) "New template" else "Edit template") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Blank includes whitespace only; three spaces, for example, marks the field and
                // disables Save. The template field isn't single-line, so it can span lines.
                OutlinedTextField(name, { name = it }, label = { Text("Name") }, singleLine = true, isError = name.isBlank())
                OutlinedTextField(template, { template = it }, label = { Text("Template") }, isError = template.isBlank())
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    scope.launch {
                        // The copy keeps commandTemplate's id. saveTemplate runs on
                        // Dispatchers.IO, and its returned Int becomes id before control returns
                        // to the scope's dispatcher.
                        val id = withContext(Dispatchers.IO) { TemplateDatabase.saveTemplate(commandTemplate.copy(name = name, template = template), newTemplate) }
                        // If the dialog leaves composition first, the scope is cancelled and
                        // withContext throws on return, so this callback is skipped even though
                        // the save may be done. When the job ends in any way, the handler built
                        // from onDismissRequest and registered through invokeOnCompletion runs.
                        confirmationCallback(id)
                    }.invokeOnCompletion(ThrowableLambda(onDismissRequest))
                },
                enabled = name.isNotBlank() && template.isNotBlank(),
            ) { Text("Save") }
        },
        dismissButton = { TextButton(onDismissRequest) { Text("Cancel") } },
    )
}

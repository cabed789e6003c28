package com.sollelix.startdown.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** A dialog row with a radio button; selecting it runs [onClick]. */
@Composable
fun DialogSingleChoiceItem(modifier: Modifier = Modifier, text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier
            .fillMaxWidth()
            .selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null, modifier = Modifier.padding(12.dp))
        Text(text, style = MaterialTheme.typography.bodyLarge)
    }
}

/** A dialog row with a radio button, a second line of text and optional trailing content. */
@Composable
fun DialogSingleChoiceItemVariant(
    modifier: Modifier = Modifier,
    title: String,
    desc: String,
    selected: Boolean,
    action: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier
            .fillMaxWidth()
            .selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null, modifier = Modifier.padding(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge, maxLines = 1)
            Text(desc, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
        }
        action?.invoke()
    }
}

@Composable
private fun ToggleRow(modifier: Modifier, text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, role: Role, control: @Composable () -> Unit, controlFirst: Boolean) {
    Row(
        modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = role, onValueChange = onCheckedChange)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (controlFirst) control()
        Text(text, modifier = Modifier.weight(1f).padding(horizontal = 12.dp), style = MaterialTheme.typography.bodyLarge)
        if (!controlFirst) control()
    }
}

/** A dialog row with a switch at its end. */
@Composable
fun DialogSwitchItem(modifier: Modifier, text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    ToggleRow(modifier, text, checked, onCheckedChange, Role.Switch, { Switch(checked = checked, onCheckedChange = null) }, controlFirst = false)
}

/** A row with a check box in front of its text. */
@Composable
fun CheckBoxItem(modifier: Modifier, text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    ToggleRow(modifier, text, checked, onCheckedChange, Role.Checkbox, { Checkbox(checked = checked, onCheckedChange = null) }, controlFirst = true)
}

/** A dialog row with a check box in front of its text. */
@Composable
fun DialogCheckBoxItem(modifier: Modifier = Modifier, text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    ToggleRow(modifier, text, checked, onCheckedChange, Role.Checkbox, { Checkbox(checked = checked, onCheckedChange = null, modifier = Modifier.padding(12.dp)) }, controlFirst = true)
}

/** A dialog row with a check box at its end. */
@Composable
fun DialogCheckBoxItemVariant(modifier: Modifier, text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    ToggleRow(modifier, text, checked, onCheckedChange, Role.Checkbox, { Checkbox(checked = checked, onCheckedChange = null) }, controlFirst = false)
}

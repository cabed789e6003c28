/*
 * Shows a crash report in its own activity. onCreate takes the stack trace text from the extras
 * under ERROR_REPORT, renders CrashReportPage with it and wires Close to finish. The page has a
 * heading, a scrollable, selectable monospace report and a button row. Copy report puts the
 * unmodified text on the clipboard.
 */
package com.sollelix.startdown

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.sollelix.startdown.ui.theme.StarDownTheme

/** Shows the stack trace of a crash that MainActivity caught. */
class CrashReportActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orEmpty turns a missing entry into no text, so the page still opens.
        val report = extras[ERROR_REPORT].orEmpty()
        // The saved settings may be what failed, so the report follows the system's theme alone.
        setContent { StarDownTheme(isSystemInDarkTheme(), false) { CrashReportPage(report, ::finish) } }
    }

    companion object {
        const val ERROR_REPORT = "error_report"
    }
}

/** Shows [errorMessage]; one button copies it to the clipboard, the other runs [onClose]. */
@Composable
fun CrashReportPage(errorMessage: String, onClose: () -> Unit) {
    // Read here because a CompositionLocal can only be read during composition, not inside the
    // click lambda.
    val clipboardManager = LocalClipboardManager.current
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(24.dp)) {
            Text("StartDown stopped", style = MaterialTheme.typography.headlineSmall)
            Text(
                "The report below tells what went wrong.",
                modifier = Modifier.padding(vertical = 12.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
            // weight(1f) gives the report all the height left after the texts and buttons. The
            // buttons stay on screen and a long trace scrolls instead.
            Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
                SelectionContainer {
                    // Tabs become four spaces only for display; Copy report still copies
                    // errorMessage with its tabs.
                    Text(errorMessage.replace("\t", "    "), fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
                }
            }
            // spacedBy with Alignment.End packs both buttons at the right edge, 12dp apart.
            Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End)) {
                OutlinedDismissButton("Copy report") { clipboardManager.setText(AnnotatedString(errorMessage)) }
                DismissButton("Close", onClose)
            }
        }
    }
}

@Composable
fun DismissButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick) { Text(text) }
}

@Composable
fun OutlinedDismissButton(text: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) { Text(text) }
}

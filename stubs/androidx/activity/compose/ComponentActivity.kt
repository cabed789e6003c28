// Stand-in for the Android host (androidx.activity.compose): setContent shows the content in a
// Compose desktop window titled by the app; finish() closes that window.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.awt.ComposeWindow
import javax.swing.SwingUtilities
import javax.swing.WindowConstants

/** The activity whose content is being composed. */
val LocalActivity = staticCompositionLocalOf<ComponentActivity?> { null }

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val activity = this
    // Unlike the real setContent, which sets content at once, this defers to the Swing thread, so
    // window stays null until then.
    SwingUtilities.invokeLater {
        window = ComposeWindow().apply {
            title = "StartDown"
            setSize(480, 840)
            defaultCloseOperation = WindowConstants.DISPOSE_ON_CLOSE
            setContent { CompositionLocalProvider(LocalActivity provides activity, content = content) }
        }
        window?.isVisible = true
    }
}

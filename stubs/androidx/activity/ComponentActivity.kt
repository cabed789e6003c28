// Stand-in for the Android host (androidx.activity.ComponentActivity): Android is not available
// here, so an activity is shown as a Compose desktop window (see compose/ComponentActivity.kt).
package androidx.activity

import android.os.Bundle
import androidx.compose.ui.awt.ComposeWindow

open class ComponentActivity {
    /** The window that setContent shows this activity in. */
    var window: ComposeWindow? = null

    /** What the starting activity handed over, as an Android Intent's extras. */
    var extras: Map<String, String> = emptyMap()
        private set

    var isFinishing = false
        private set

    open fun onCreate(savedInstanceState: Bundle?) {}

    /** Starts [activity] with [extras], as Android's startActivity(Intent) does. */
    fun startActivity(activity: ComponentActivity, extras: Map<String, String> = emptyMap()) {
        activity.extras = extras
        // Unlike Android, which creates the activity from an Intent and calls onCreate later, this
        // calls onCreate(null) at once on the given instance.
        activity.onCreate(null)
    }

    /** Closes this activity's window. */
    open fun finish() {
        isFinishing = true
        window?.dispose()
    }
}

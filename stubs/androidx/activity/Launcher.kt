// Stand-in for the Android host's launcher: creates MainActivity and calls its onCreate.
package androidx.activity

import com.sollelix.startdown.MainActivity

/**
 * Android apps have no main. The system starts the launcher activity.
 */
fun main() = ComponentActivity().startActivity(MainActivity())

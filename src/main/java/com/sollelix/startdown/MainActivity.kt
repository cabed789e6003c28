/*
 * Installs a crash handler that sends the stack trace to CrashReportActivity and finishes, then
 * loads settings and shows StartDownApp. The handler comes first, so a failure while loading
 * settings is reported too.
 */
package com.sollelix.startdown

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.sollelix.startdown.ui.page.StartDownApp
import com.sollelix.startdown.util.PreferenceUtil

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Thread.setDefaultUncaughtExceptionHandler { _, throwable ->
            startActivity(CrashReportActivity(), mapOf(CrashReportActivity.ERROR_REPORT to throwable.stackTraceToString()))
            finish()
        }
        PreferenceUtil.load()
        setContent(content = StartDownApp)
    }
}

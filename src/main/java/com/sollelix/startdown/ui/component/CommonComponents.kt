/*
 * Small layout pieces for the download queue page: a large title, a clickable count row, an
 * empty-queue picture with a caption, and a spacer at the end of a list. Each takes the caller's
 * modifier as its outer modifier and adds its own padding or size after it.
 */
package com.sollelix.startdown.ui.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sollelix.startdown.util.coder

/** Keeps the end of a list clear of the system's navigation bar. */
@Composable
fun NavigationBarSpacer(modifier: Modifier) {
    // Height equals the bottom navigation bar inset, so it is zero when the bar takes no space.
    Spacer(modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
}

/** The large title of the download queue page. */
@Composable
fun HeaderExpanded(modifier: Modifier) {
    Text("Downloads", modifier = modifier.padding(horizontal = 16.dp, vertical = 24.dp), style = MaterialTheme.typography.headlineLarge)
}

/** The queue's count line: [value] of [maxValue] downloads done; clickable while [enabled]. */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("SubHeader")
@Composable
fun SubHeader(modifier: Modifier, color: Color, value: Int, maxValue: Int, enabled: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
    // The click handling comes before the padding, so the padded area reacts to taps too; with
    // enabled false, neither click runs. The @JvmName keeps the plain name Java calls, since the
    // Color parameter would otherwise mangle it.
    Row(
        modifier
            .fillMaxWidth()
            .combinedClickable(enabled = enabled, onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("Queue", modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall, color = color)
        // Prints both numbers as given: value 3 and maxValue 10 show as 3 / 10, pushed to the end
        // by the weighted label.
        Text("$value / $maxValue", style = MaterialTheme.typography.labelLarge, color = color)
    }
}

/** Shown while the download queue is empty. */
@Composable
fun DownloadQueuePlaceholder(modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(coder(), contentDescription = null, modifier = Modifier.fillMaxWidth())
        Text(
            "The download queue is empty",
            modifier = Modifier.padding(top = 24.dp),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

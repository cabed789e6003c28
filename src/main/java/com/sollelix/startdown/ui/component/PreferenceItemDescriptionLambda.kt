/*
 * Stores the arguments of one PreferenceItemDescription call so the composer can restart it with
 * identical inputs. The style is non-null here, and color and overflow are carried as raw Long and
 * Int values. There is no defaults mask, so every argument is replayed exactly as captured.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.tracing.Trace

/** Recomposition callback that runs PreferenceItemDescription again with the captured arguments. */
class PreferenceItemDescriptionLambda(
    val modifier: Modifier,
    val text: String,
    val maxLines: Int,
    val style: TextStyle,
    val enabled: Boolean,
    val color: Long,
    val overflow: Int,
    val changed: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The composer's Int is ignored. Bit 0 is forced on so the replayed body always executes. For
     * example, changed 2 becomes 3, and updateChangedFlags then adjusts it.
     */
    override fun invoke(composer: ComposerImpl, i: Int) {
        Trace.PreferenceItemDescription(
            modifier,
            text,
            maxLines,
            style,
            enabled,
            color,
            overflow,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}

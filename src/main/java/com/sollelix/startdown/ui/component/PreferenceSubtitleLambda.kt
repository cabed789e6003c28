/*
 * Stores the arguments of one PreferenceSubtitle call: its text, modifier, padding and color. On
 * restart, invoke replays them with the composer, a changed mask that has the force bit set, and
 * the unchanged defaults mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.tracing.Trace

/** Recomposition callback that runs PreferenceSubtitle again with the captured arguments. */
class PreferenceSubtitleLambda(
    val text: String,
    val modifier: Modifier,
    val contentPadding: PaddingValues,
    val color: Long,
    val changed: Int,
    val defaults: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The composer's Int is unused. Changed 0 becomes 1 here, so even an all-zero mask is forced
     * to run. defaults is passed as captured.
     */
    override fun invoke(composer: ComposerImpl, i: Int) {
        Trace.PreferenceSubtitle(
            text,
            modifier,
            contentPadding,
            color,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}

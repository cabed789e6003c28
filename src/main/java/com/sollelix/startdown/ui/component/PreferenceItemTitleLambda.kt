/*
 * Holds one PreferenceItemTitle call's arguments so the composer can restart it. Unlike the
 * description variant, style may be null, and a defaults mask is kept. invoke forwards every field
 * in declaration order, followed by the composer and both masks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.tracing.Trace

/** Recomposition callback that runs PreferenceItemTitle again with the captured arguments. */
class PreferenceItemTitleLambda(
    val modifier: Modifier,
    val text: String,
    val maxLines: Int,
    val style: TextStyle?,
    val enabled: Boolean,
    val color: Long,
    val overflow: Int,
    val changed: Int,
    val defaults: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The composer's Int is unused. Changed is OR-ed with 1 to force the body to run, for example
     * 8 becomes 9. defaults is forwarded unchanged so defaulted parameters stay defaulted.
     */
    override fun invoke(composer: ComposerImpl, i: Int) {
        Trace.PreferenceItemTitle(
            modifier,
            text,
            maxLines,
            style,
            enabled,
            color,
            overflow,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}

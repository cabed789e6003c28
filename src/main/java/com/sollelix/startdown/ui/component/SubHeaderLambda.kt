/*
 * Holds the arguments of one ImageLoaders.SubHeader call so the composer can restart it. These are
 * a modifier, a color, the two Int values value and maxValue, an enabled flag and two click
 * handlers. invoke passes them back unchanged, followed by the composer and a forced changed mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import coil.ImageLoaders

/** Recomposition callback that runs SubHeader again with the captured arguments. */
class SubHeaderLambda(
    val modifier: Modifier,
    val color: Long,
    val value: Int,
    val maxValue: Int,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val onLongClick: Function0<Unit>,
    val changed: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The Int from the composer is unused. Setting bit 0 of changed forces execution, and
     * updateChangedFlags then adjusts the mask. The captured value and maxValue are replayed as
     * they are.
     */
    override fun invoke(composer: ComposerImpl, i: Int) {
        ImageLoaders.SubHeader(
            modifier,
            color,
            value,
            maxValue,
            enabled,
            onClick,
            onLongClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}

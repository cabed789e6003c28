/*
 * Captures one FormatSortingDialog call, with its value, flags and four callbacks, so the composer
 * can replay it. invoke hands the same arguments back in the same order, followed by the composer
 * and the changed mask. The fields are set once and never change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import coil.size.Dimension

/** Recomposition callback that runs FormatSortingDialog again with the captured arguments. */
class FormatSortingDialogLambda(
    val value: String,
    val checked: Boolean,
    val enabled: Boolean,
    val onCheckedChange: Function1<Boolean, Unit>,
    val onClick: Function0<Unit>,
    val onDismissRequest: Function0<Unit>,
    val onConfirm: Function1<String, Unit>,
    val changed: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The incoming Int is unused. Setting bit 0 of changed forces the replayed call to run its
     * body even if no argument differs. For example, 4 becomes 5 before updateChangedFlags
     * processes it.
     */
    override fun invoke(composer: ComposerImpl, i: Int) {
        Dimension.FormatSortingDialog(
            value,
            checked,
            enabled,
            onCheckedChange,
            onClick,
            onDismissRequest,
            onConfirm,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}

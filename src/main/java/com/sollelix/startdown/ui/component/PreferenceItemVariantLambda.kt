/*
 * Captures the arguments of one PreferenceItemVariant call, including its modifier, texts,
 * optional ImageVector icon and optional click and long-click handlers with labels, so the
 * composer can replay it. invoke repeats them in the same order, then adds the composer, the
 * rebuilt changed mask and the original defaults mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.tracing.Trace

/** Recomposition callback that runs PreferenceItemVariant again with the captured arguments. */
class PreferenceItemVariantLambda(
    val modifier: Modifier,
    val title: String,
    val description: String?,
    val icon: ImageVector?,
    val enabled: Boolean,
    val onClickLabel: String?,
    val onClick: Function0<Unit>?,
    val onLongClickLabel: String?,
    val onLongClick: Function0<Unit>?,
    val changed: Int,
    val defaults: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The incoming Int is ignored. Bit 0 of changed is forced on so the replay is never skipped,
     * and updateChangedFlags then adjusts the result. defaults travels unchanged, so any argument
     * that used its default value the first time does so again.
     */
    override fun invoke(composer: ComposerImpl, i: Int) {
        Trace.PreferenceItemVariant(
            modifier,
            title,
            description,
            icon,
            enabled,
            onClickLabel,
            onClick,
            onLongClickLabel,
            onLongClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}

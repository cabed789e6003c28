/*
 * Captures the arguments of one PreferenceSwitchWithDivider call so the composer can restart it.
 * It has separate enabled and switchEnabled flags and separate onClick and onSwitchClick handlers,
 * which are nullable. invoke replays them in the same order, then adds the composer, a forced
 * changed mask and the original defaults mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.tracing.Trace

/** Recomposition callback that runs PreferenceSwitchWithDivider again with the captured arguments. */
class PreferenceSwitchWithDividerLambda(
    val title: String,
    val description: String?,
    val icon: ImageVector?,
    val enabled: Boolean,
    val checked: Boolean,
    val switchEnabled: Boolean,
    val content: Function2<*, *, *>?,
    val onClick: Function0<Unit>?,
    val onSwitchClick: Function0<Unit>?,
    val changed: Int,
    val defaults: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The composer's Int is ignored. Changed is OR-ed with 1 so the body always executes on
     * replay, then rewritten by updateChangedFlags. defaults is forwarded so defaulted parameters
     * stay defaulted.
     */
    override fun invoke(composer: ComposerImpl, i: Int) {
        Trace.PreferenceSwitchWithDivider(
            title,
            description,
            icon,
            enabled,
            checked,
            switchEnabled,
            content,
            onClick,
            onSwitchClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}

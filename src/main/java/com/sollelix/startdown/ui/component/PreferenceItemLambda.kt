/*
 * Captures the arguments of one PreferenceItem call, including its nullable labels, icons and
 * click handlers, so the composer can replay that call. invoke passes the composer and a rebuilt
 * changed mask, followed by the untouched defaults mask. Nullable fields are forwarded as they
 * are, so null stays null in the replay.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.tracing.Trace

/** Recomposition callback that runs PreferenceItem again with the captured arguments. */
class PreferenceItemLambda(
    val title: String,
    val description: String?,
    val icon: Any?,
    val enabled: Boolean,
    val onClickLabel: String?,
    val onClick: Function0<Unit>?,
    val onLongClickLabel: String?,
    val leadingIcon: Function2<*, *, *>?,
    val trailingIcon: Function2<*, *, *>?,
    val onLongClick: Function0<Unit>?,
    val changed: Int,
    val defaults: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The Int argument is ignored. Changed gets bit 0 set, forcing re-execution. defaults is
     * passed through unchanged, so parameters that fell back to defaults on the first call do so
     * again.
     */
    override fun invoke(composer: ComposerImpl, i: Int) {
        Trace.PreferenceItem(
            title,
            description,
            icon,
            enabled,
            onClickLabel,
            onClick,
            onLongClickLabel,
            leadingIcon,
            trailingIcon,
            onLongClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}

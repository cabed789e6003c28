/*
 * Keeps the arguments of one PreferenceSwitchVariant call so the composer can replay it. Here
 * every captured argument is non-null, and no defaults mask is carried. Note that checked comes
 * before enabled in this call, which is the reverse of the order PreferenceSwitch uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.tracing.Trace

/** Recomposition callback that runs PreferenceSwitchVariant again with the captured arguments. */
class PreferenceSwitchVariantLambda(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val checked: Boolean,
    val enabled: Boolean,
    val content: Function2<*, *, *>,
    val onClick: Function0<Unit>,
    val changed: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The composer's Int is not used. Bit 0 of changed is forced on so the replayed body runs. For
     * example, 2 becomes 3 before updateChangedFlags.
     */
    override fun invoke(composer: ComposerImpl, i: Int) {
        Trace.PreferenceSwitchVariant(
            title,
            subtitle,
            icon,
            checked,
            enabled,
            content,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}

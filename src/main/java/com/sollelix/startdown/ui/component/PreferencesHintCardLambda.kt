/*
 * Stores one PreferencesHintCard call's arguments: its title, subtitle, icon, background and
 * content colors as Long values, and a click handler. This lets the composer replay the call.
 * There is no defaults mask, so every argument is supplied explicitly on restart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.tracing.Trace

/** Recomposition callback that runs PreferencesHintCard again with the captured arguments. */
class PreferencesHintCardLambda(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val backgroundColor: Long,
    val contentColor: Long,
    val onClick: () -> Unit,
    val changed: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The Int argument is unused. Bit 0 of changed is forced on so the replay cannot be skipped.
     * For example, 0b100 becomes 0b101 before updateChangedFlags.
     */
    override fun invoke(composer: ComposerImpl, i: Int) {
        Trace.PreferencesHintCard(
            title,
            subtitle,
            icon,
            backgroundColor,
            contentColor,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}

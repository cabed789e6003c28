/*
 * Captures one PreferenceSwitch call, with its nullable subtitle, icon, content and onClick, so
 * the composer can rerun it with identical inputs. invoke forwards the fields in declaration
 * order, then the composer, the changed mask with bit 0 set, and the original defaults mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.tracing.Trace

/** Recomposition callback that runs PreferenceSwitch again with the captured arguments. */
class PreferenceSwitchLambda(
    val title: String,
    val subtitle: String?,
    val icon: ImageVector?,
    val enabled: Boolean,
    val checked: Boolean,
    val content: Function2<*, *, *>?,
    val onClick: Function0<Unit>?,
    val changed: Int,
    val defaults: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The Int from the composer is ignored. OR-ing 1 into changed marks the call as forced. For
     * example, 6 becomes 7 before updateChangedFlags adjusts it.
     */
    override fun invoke(composer: ComposerImpl, i: Int) {
        Trace.PreferenceSwitch(
            title,
            subtitle,
            icon,
            enabled,
            checked,
            content,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}

/*
 * Captures the arguments of one TemplateItem call so the composer can replay it with the same
 * inputs. These are its label, template text, selected, checked and enabled flags, and four
 * callbacks. invoke repeats them in declaration order, then the composer and a changed mask with
 * bit 0 set. There is no defaults mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.tracing.Trace

/** Recomposition callback that runs TemplateItem again with the captured arguments. */
class TemplateItemLambda(
    val label: String,
    val template: String,
    val selected: Boolean,
    val checked: Boolean,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val onEdit: Function0<Unit>,
    val onCheckedChange: Function1<Boolean, Unit>,
    val onLongClick: Function0<Unit>,
    val changed: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The composer's Int is ignored. Changed is OR-ed with 1 so the replayed TemplateItem always
     * executes, for example 12 becomes 13. updateChangedFlags then adjusts the value.
     */
    override fun invoke(composer: ComposerImpl, i: Int) {
        Trace.TemplateItem(
            label,
            template,
            selected,
            checked,
            enabled,
            onClick,
            onEdit,
            onCheckedChange,
            onLongClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}

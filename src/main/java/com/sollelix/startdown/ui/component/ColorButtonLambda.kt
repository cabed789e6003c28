/*
 * Keeps the arguments of one ColorButtonImpl call in read-only fields so the composer can run that
 * call again when its scope is invalidated. The order of arguments in invoke must match
 * ColorButtonImpl exactly: the user arguments first, then the composer, then the changed mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.kyant.monet.TonalPalettes
import com.sollelix.startdown.ui.page.settings.appearance.AppearancePreferencesKt

/** Recomposition callback that runs ColorButtonImpl again with the captured arguments. */
class ColorButtonLambda(
    val modifier: Modifier,
    val selected: () -> Boolean,
    val colors: TonalPalettes,
    val color: Long,
    val containerColor: Long,
    val onClick: () -> Unit,
    val changed: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The Int from the composer is ignored. The mask is built from the captured changed value with
     * bit 0 set, which is the force bit that stops the body from being skipped. For example,
     * 0b0110 becomes 0b0111, and updateChangedFlags then adjusts it for the new call.
     */
    override fun invoke(composer: ComposerImpl, i: Int) {
        AppearancePreferencesKt.ColorButtonImpl(
            modifier,
            selected,
            colors,
            color,
            containerColor,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}

/*
 * Captures one DownloadDialogV2Kt.Preset call so the composer can replay it. The captured
 * arguments are a modifier, DownloadPreferences, a DownloadType, the enabled and selected flags,
 * and the click and long-click handlers. invoke forwards them in the same order, then the composer
 * and a changed mask with the force bit set. There is no defaults mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.sollelix.startdown.ui.page.downloadv2.configure.DownloadDialogV2Kt
import com.sollelix.startdown.util.DownloadType
import com.sollelix.startdown.util.DownloadUtil.DownloadPreferences

/** Recomposition callback that runs Preset again with the captured arguments. */
class PresetLambda(
    val modifier: Modifier,
    val preferences: DownloadPreferences,
    val downloadType: DownloadType,
    val enabled: Boolean,
    val selected: Boolean,
    val onClick: Function0<Unit>,
    val onLongClick: Function0<Unit>,
    val changed: Int,
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * The composer's Int is ignored. Changed is OR-ed with 1, for example 10 becomes 11, so the
     * restarted Preset runs its body rather than skipping. updateChangedFlags then adjusts the
     * mask for this call.
     */
    override fun invoke(composer: ComposerImpl, i: Int) {
        DownloadDialogV2Kt.Preset(
            modifier,
            preferences,
            downloadType,
            enabled,
            selected,
            onClick,
            onLongClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}

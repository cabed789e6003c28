/*
 * Adapts a no-argument click action into a handler that takes a KeyboardActionRunner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.sollelix.startdown.ui.component

import androidx.compose.foundation.text.KeyboardActionRunner

/** Keyboard action handler that runs the click action. */
class KeyboardActionsLambda(
    val onClick: Function0<Unit>,
) : Function1<KeyboardActionRunner, Unit> {
    /**
     * The runner is never read, so every keyboard action triggers the same onClick.
     */
    override fun invoke(event: KeyboardActionRunner) {
        onClick()
    }
}

package com.sollelix.startdown.ui.component

/** Ignores the new checked state and just runs the click action. */
class PreferenceToggleLambda(
    val onClick: Function0<Unit>,
) : Function1<Boolean, Unit> {
    /**
     * Both true and false run the same action, so onClick itself has to flip the stored state.
     */
    override fun invoke(checked: Boolean) {
        onClick()
    }
}

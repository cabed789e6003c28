package com.sollelix.startdown.ui.component

/** Completion handler that ignores the cause and runs the action. */
class ThrowableLambda(
    val onClick: Function0<Unit>,
) : Function1<Throwable?, Unit> {
    /**
     * onClick runs whether e is null or a failure, so a cancellation and a normal completion are
     * handled the same way.
     */
    override fun invoke(e: Throwable?) {
        onClick()
    }
}

/*
 * Builds thread-violation messages on demand; three shared instances pick their text by kind and
 * are passed as () -> String.
 */
package app.tasks3

class ThreadCheckMessage private constructor(private val kind : Int) : () -> String {
    /**
     * The thread name is read at invoke time, and kind 2 or any other value gives the main-thread
     * text.
     */
    override fun invoke() = when(this.kind) {
        0    -> "Must be called on a background thread, was called on ${Thread.currentThread().name}."
        1     -> "Must be called on a blocking thread, was called on ${Thread.currentThread().name}."
        else                -> "Must not be called on a main thread, was called on ${Thread.currentThread().name}."
    }

    companion object {
        val backgroundMessage = ThreadCheckMessage (
            kind = 0
        )

        val blockingMessage = ThreadCheckMessage (
            kind = 1
        )

        val mainThreadMessage = ThreadCheckMessage (
            kind = 2
        )
    }
}

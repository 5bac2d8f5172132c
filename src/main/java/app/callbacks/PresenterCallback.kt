package app.callbacks

/** A dialog button's click that hands on to [callback] (kind 16: the paused dialog's cancel button). */
class PresenterCallback(
    @Suppress("unused") private val kind: Int,
    val presenter: Any?,
    private val callback: () -> Any?,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

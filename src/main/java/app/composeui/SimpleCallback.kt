package app.composeui

/**
 * A dialog button's click. Kind 13 runs [target] (a callback); kind 12 (the dialog's own close button,
 * target = its presenter) has nothing more to do, since the dialog closes itself on any click.
 */
class SimpleCallback(private val kind: Int, private val target: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 13) (target as () -> Any?).invoke()
    }
}

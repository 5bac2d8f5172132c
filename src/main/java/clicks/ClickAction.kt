package clicks

import navigation.ScreenActions

/** Click handler; [kind] 12 retries the screen through its [target] ScreenActions, any other kind runs target as a function. */
class ClickAction(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> (target as ScreenActions).retry()
            else -> @Suppress("UNCHECKED_CAST") (target as () -> Unit).invoke()
        }
    }
}

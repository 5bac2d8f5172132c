package app.actions

import placement.DrawScope

/** An action that a batch draws (BatchInvoker's mode 0), animated or not. */
interface DrawAction {
    fun draw(scope: DrawScope, animated: Boolean)
}

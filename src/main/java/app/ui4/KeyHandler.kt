/*
 * A modifier node that forwards key events to one of two optional callbacks: dispatchKeyEvent goes
 * to onKeyEvent, and handleKeyEvent goes to keyListener. Each wraps the event in a KeyEventWrapper
 * and casts the callback's result to Boolean. When a callback is unset, it reports the event as
 * not handled.
 */
package app.ui4

import android.view.KeyEvent
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier.Node

class KeyHandler : Node(), CategoryClickCallback {

    @JvmField
    var onKeyEvent: Function1<Any?, Any?>? = null

    @JvmField
    var keyListener: Lambda<*>? = null

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val handler = onKeyEvent
        return if (handler != null) {
            handler.invoke(KeyEventWrapper(event)) as Boolean
        } else {
            false
        }
    }

    override fun handleKeyEvent(event: KeyEvent): Boolean {
        val listener = keyListener
        return if (listener != null) {
            (listener as Function1<Any?, Any?>).invoke(KeyEventWrapper(event)) as Boolean
        } else {
            false
        }
    }
}

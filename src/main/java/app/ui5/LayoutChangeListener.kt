/*
 * Handles layout changes in one of two ways chosen by kind. Kind 0 casts target to a bottom app
 * bar behavior, and any other kind treats target as a coroutine continuation that waits for a
 * layout pass.
 */
package app.ui5

import android.view.View
import com.google.android.material.bottomappbar.BottomAppBar
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LayoutChangeListener(val kind: Int, val target: Any) : View.OnLayoutChangeListener {
    @Suppress("UNCHECKED_CAST")
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind) {
            0 -> {
                target as BottomAppBar.Behavior
                // Always fails for the bottom app bar behavior
                throw NullPointerException()
            }
            else -> with(view) {
                // Unregistering before resuming keeps later layouts from reaching this listener,
                // since a continuation may be resumed only once. The new bounds are not passed on.
                removeOnLayoutChangeListener(
                    this@LayoutChangeListener
                )
                (target as Continuation<kotlin.Unit>).resume(kotlin.Unit)
            }
        }
    }
}

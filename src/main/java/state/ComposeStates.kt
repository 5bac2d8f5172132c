package state

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State

/** Whether the screen pads its content for the status bar (top) and the navigation bar (bottom). */
class SystemBarsState(val applyTopPadding: State<Any?>, val applyBottomPadding: State<Any?>)

/** Shows the short messages a screen pops up. */
open class PopupController {
    open fun show(context: Context?, message: Any?) {
        if (context != null && message != null) Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show()
    }
}

// Stand-in for the session-replay SDK's window callback wrapper (the SDK core is not served): it hands every window
// call on to the callback it wraps. wrappers holds the wrappers installed; only the newest stays enabled.
package norlavo

import android.view.Window
import java.util.WeakHashMap

class WindowCallbackWrapper(val wrappedCallback: Window.Callback) : Window.Callback by wrappedCallback {
    var enabled = true

    companion object {
        @JvmField
        val wrappers: MutableMap<WindowCallbackWrapper, Boolean> = WeakHashMap()
    }
}

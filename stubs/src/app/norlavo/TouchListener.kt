// Stand-ins for three session-replay SDK interfaces (not in the tree): TouchListener = who gets the touches that the
// window listener registry sees (the SDK calls dispatchTouchEvent; a listener overrides it or onTouchEvent);
// Clearable = a recorder part that can be cleared / stopped (stop() clears unless overridden); Disposable = one
// that can be stopped.
package app.norlavo

import android.view.MotionEvent

interface TouchListener {
    fun onTouchEvent(motionEvent: MotionEvent) {}

    fun dispatchTouchEvent(motionEvent: MotionEvent) = onTouchEvent(motionEvent)
}

interface Clearable {
    fun clear() {}

    fun stop() = clear()
}

interface Disposable {
    fun stop()
}

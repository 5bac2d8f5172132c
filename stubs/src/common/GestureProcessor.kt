// Stand-in for the session-replay SDK's gesture processor (not in the tree): it is fed the activity's touches and
// reports to its listener; here it keeps the last touch it was fed (its gesture detection is the SDK's own).
package common

import android.app.Application
import android.view.MotionEvent
import app.async.FlagSessionProvider
import app.norlavo.TouchListener

class GestureProcessor(val application: Application, val clock: FlagSessionProvider) {
    @JvmField
    var listener: TouchListener? = null

    @JvmField
    var lastEvent: MotionEvent? = null

    fun processEvent(motionEvent: MotionEvent) {
        lastEvent?.recycle()
        lastEvent = MotionEvent.obtain(motionEvent)
    }
}

// Stand-in for the session-replay SDK core's view-bitmap callback (not served): given a view, the bitmap of
// the capture request [capture], or null (this stand-in captures no pixels).
package o0

import android.graphics.Bitmap
import android.view.View

class P_2(val kind: Int, val capture: Any?) : (View) -> Bitmap? {
    override fun invoke(view: View): Bitmap? = null
}

// Stand-in for the session-replay SDK core's view-path descriptor (not served): a(view, out) appends
// "/<class name>" for the view, the segment the path of a captured root starts with.
package y5

import android.view.View

class b0_2(val settings: p6_2) {
    fun a(view: View, out: StringBuilder) {
        out.append('/').append(view.javaClass.simpleName)
    }
}

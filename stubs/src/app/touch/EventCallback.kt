// Stand-in for the session-replay SDK's touch processor (not in the tree): the open gesture builders by pointer id.
package app.touch

import android.util.SparseArray
import app.norlavo.TouchGestureEventBuilder

internal class EventCallback {
    @JvmField
    var builders: SparseArray<TouchGestureEventBuilder> = SparseArray()
}

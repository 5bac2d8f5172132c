// Stand-in for the session-replay SDK core (not served), used by its Compose module (com/solraren/android/ComposeModule.kt,
// app/ui2/NodeConverter.kt): the records of a scrollable Compose node: Recorder (id, bounds, scroll axis range, scrollBy action) and
// TargetRecorder for a one-column list that can also scroll to an index.
package recorders

import android.graphics.Rect
import records.DrawRecord
import targets.NodeTarget

class Recorder(
    @JvmField val id: String,
    @JvmField val bounds: Rect,
    @JvmField val axisRange: Any,
    @JvmField val scrollBy: Function2<*, *, *>,
) : DrawRecord()

class TargetRecorder(
    @JvmField val scrollToIndex: Function1<*, *>,
    @JvmField val scrollBy: Function2<*, *, *>,
    @JvmField val axisRange: Any,
    @JvmField val bounds: Rect,
    @JvmField val target: NodeTarget,
) : DrawRecord()

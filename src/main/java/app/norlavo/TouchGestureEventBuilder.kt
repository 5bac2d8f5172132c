/*
 * Gathers a touch gesture's timestamps and x and y positions in three lists and, when buildEvent
 * runs, packs them into a TouchGesture set on a new Event.
 */
package app.norlavo

import com.solraren.proto.norlavo.v1.SessionRecordingV1.Event
import com.solraren.proto.norlavo.v1.SessionRecordingV1.TouchGesture

internal class TouchGestureEventBuilder : SrEvent() {
    internal val unixTimestamps: MutableList<Long> = mutableListOf<Long>()
    internal val xPositions: MutableList<Long> = mutableListOf<Long>()
    internal val yPositions: MutableList<Long> = mutableListOf<Long>()

    /**
     * The lists are read when this runs, so points added afterwards need another call to appear.
     */
    override fun buildEvent(): Event {
        val builder = Event.newBuilder()

        val touchGesture = TouchGesture.newBuilder().apply {
            addAllUnixTimestampsMs(unixTimestamps)
            addAllXPositions(xPositions)
            addAllYPositions(yPositions)
        }.build()

        builder.setTouchGesture(touchGesture)

        return builder.build()
    }
}

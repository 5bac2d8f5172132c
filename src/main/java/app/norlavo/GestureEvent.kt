/*
 * Converts one recorded gesture into a protobuf Event, picking tap, long press, drag or flick from
 * the gesture result's type code. The timestamp comes from the constructor, and the page id comes
 * from pageInfo, which defaults to 0 when pageInfo is unset. Equality, hashing and the string form
 * all rebuild the proto and use its text. Two events are therefore equal exactly when they produce
 * the same proto text.
 */
package app.norlavo

import com.solraren.proto.norlavo.v1.SessionRecordingV1.Event
import com.solraren.proto.norlavo.v1.SessionRecordingV1.Gesture
import com.solraren.proto.norlavo.v1.SessionRecordingV1.Gesture.Drag
import com.solraren.proto.norlavo.v1.SessionRecordingV1.Gesture.Flick
import com.solraren.proto.norlavo.v1.SessionRecordingV1.Gesture.LongPress
import com.solraren.proto.norlavo.v1.SessionRecordingV1.Gesture.Tap
import com.solraren.proto.norlavo.v1.SessionRecordingV1.GestureDirection
import pages.PageInfo

class GestureEvent(
    timestamp: Long,
    val gestureResult: GestureResult
) : GestureEventBase() {

    /**
     * Set after construction; only its id is read, each time toProto runs.
     */
    var pageInfo: PageInfo? = null

    init {
        this.timestamp = timestamp
    }

    override fun toProto(): Event {
        // Gesture types: 6 = tap, 8 = long press, 9 = drag, 10 = flick
        return when (gestureResult.type) {
            6 -> {
                val builder = Event.newBuilder()
                val gestureBuilder = Gesture.newBuilder()
                gestureBuilder.setPageId(pageInfo?.id ?: 0L)
                gestureBuilder.setTimestamp(timestamp)
                val tapBuilder = Tap.newBuilder()
                // toInt truncates toward zero, so an x of 12.9 is recorded as 12 and an x of -0.5
                // as 0.
                tapBuilder.setX(gestureResult.x.toInt())
                tapBuilder.setY(gestureResult.y.toInt())
                gestureBuilder.setTap(tapBuilder.build())
                builder.setGesture(gestureBuilder.build())
                builder.build()
            }

            8 -> {
                val builder = Event.newBuilder()
                val gestureBuilder = Gesture.newBuilder()
                gestureBuilder.setPageId(pageInfo?.id ?: 0L)
                gestureBuilder.setTimestamp(timestamp)
                // A long press records no position or direction, only the page id and timestamp.
                gestureBuilder.setLongPress(LongPress.newBuilder().build())
                builder.setGesture(gestureBuilder.build())
                builder.build()
            }

            9 -> {
                val builder = Event.newBuilder()
                val gestureBuilder = Gesture.newBuilder()
                gestureBuilder.setTimestamp(timestamp)
                gestureBuilder.setPageId(pageInfo?.id ?: 0L)
                val dragBuilder = Drag.newBuilder()
                // Directions 1 to 4 map to up, down, left and right. Any other value leaves the
                // direction unset.
                val dragDirection =
                    when (gestureResult.direction) {
                        1 -> GestureDirection.DIRECTION_UP
                        2 -> GestureDirection.DIRECTION_DOWN
                        3 -> GestureDirection.DIRECTION_LEFT
                        4 -> GestureDirection.DIRECTION_RIGHT
                        else -> null
                    }
                dragDirection?.let { dragBuilder.setDirection(it) }
                gestureBuilder.setDrag(dragBuilder.build())
                builder.setGesture(gestureBuilder.build())
                builder.build()
            }

            10 -> {
                val builder = Event.newBuilder()
                val gestureBuilder = Gesture.newBuilder()
                gestureBuilder.setTimestamp(timestamp)
                gestureBuilder.setPageId(pageInfo?.id ?: 0L)
                val flickBuilder = Flick.newBuilder()
                // Uses the same mapping as the drag branch, so a code such as 0 or 5 leaves the
                // flick direction unset.
                val flickDirection =
                    when (gestureResult.direction) {
                        1 -> GestureDirection.DIRECTION_UP
                        2 -> GestureDirection.DIRECTION_DOWN
                        3 -> GestureDirection.DIRECTION_LEFT
                        4 -> GestureDirection.DIRECTION_RIGHT
                        else -> null
                    }
                flickDirection?.let { flickBuilder.setDirection(it) }
                gestureBuilder.setFlick(flickBuilder.build())
                builder.setGesture(gestureBuilder.build())
                builder.build()
            }

            else -> {
                // An unrecognised type code such as 7 yields an empty Event with no gesture set.
                Event.newBuilder().build()
            }
        }
    }

    /**
     * Both protos are rebuilt on each call, so changing pageInfo after construction changes the
     * comparison; a value that is not a GestureEvent falls back to the base class equals.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is GestureEvent) {
            toProto().toString() == other.toProto().toString()
        } else {
            super.equals(other)
        }
    }

    /**
     * Derived from the same proto text as equals, which keeps the two consistent; because setting
     * pageInfo changes the hash, an event held in a hash-based collection should keep its pageInfo
     * unchanged.
     */
    override fun hashCode(): Int {
        return toProto().toString().hashCode()
    }

    override fun toString(): String {
        return toProto().toString()
    }
}

/*
 * Wraps custom-error data so it can be turned into an Event protobuf that carries a CustomError
 * message. Equality and hashing depend only on the wrapped data, and the init block copies its
 * kind into the base class.
 */
package app.norlavo

import com.solraren.proto.norlavo.v1.SessionRecordingV1.CustomError
import com.solraren.proto.norlavo.v1.SessionRecordingV1.Event

class CustomErrorSrEvent(val event: CustomErrorData) : GestureEventBase() {
 
  init {
    kind = event.kind
  }

  override fun toProto(): Event {
    val eventBuilder = Event.newBuilder()

    // Null message and stacktrace become empty strings and a null timestamp becomes 0, because the
    // generated protobuf setters do not accept null.
    val customError = CustomError.newBuilder()
      .setMessage(event.message ?: "")
      .setStacktrace(event.stacktrace ?: "")
      .setTimestamp(event.timestamp ?: 0L)
      .putAllAttributes(event.attributes)
      .setKind(event.kind)
      .build()
    eventBuilder.setCustomError(customError)
    return eventBuilder.build()
  }
  
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomErrorSrEvent) return false

    if (event != other.event) return false

    return true
  }


  override fun hashCode(): Int {
    return event.hashCode()
  }
  
  override fun toString(): String {
    return "CustomErrorSrEvent(" +
           "event=$event)"
  }
  
}

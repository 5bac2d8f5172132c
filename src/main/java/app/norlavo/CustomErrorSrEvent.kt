package app.norlavo

import com.solraren.proto.norlavo.v1.SessionRecordingV1.CustomError
import com.solraren.proto.norlavo.v1.SessionRecordingV1.Event

class CustomErrorSrEvent(val event: CustomErrorData) : GestureEventBase() {
 
  init {
    kind = event.kind
  }

  override fun toProto(): Event {
    val eventBuilder = Event.newBuilder()

    val builder = CustomError.g()
    builder.d()
    // A null message or stacktrace is sent as an empty string and a missing timestamp as 0, so no
    // null reaches the proto.
    CustomError.c(builder.b as CustomError, event.message ?: "")
    builder.d()
    CustomError.b(builder.b as CustomError, event.stacktrace ?: "")
    builder.d()
    CustomError.d(builder.b as CustomError, event.timestamp ?: 0L)
    builder.d()
    CustomError.a(builder.b as CustomError).putAll(event.attributes)
    builder.d()
    CustomError.e(builder.b as CustomError, event.kind)

    eventBuilder.d()
    Event.d(eventBuilder.b as Event, builder.b() as CustomError)
    return eventBuilder.b() as Event
  }
  
  /**
   * Equality and hash depend only on event, so two wrappers of equal data are equal whatever else
   * they inherit.
   */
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

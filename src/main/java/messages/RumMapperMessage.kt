package messages

import java.util.Locale

/**
 * The messages RumEventMapper logs about an event, built only when logged. kind 3: no mapper for
 * the event type; 4: a view mapper returned null or another object (the original is kept);
 * 5: a mapper returned null (the event is dropped); 6: a mapper returned another object (the
 * event is dropped).
 */
class RumMapperMessage(private val kind: Int, private val event: Any) : () -> String {
    override fun invoke(): String = when (kind) {
        3 -> String.format(
            Locale.US,
            "RumEventMapper: there was no EventMapper assigned for RUM event type: %s",
            event.javaClass.simpleName,
        )
        4 -> String.format(
            Locale.US,
            "RumEventMapper: the returned mapped ViewEvent was null or not the same instance. The original event object will be used instead: %s",
            event,
        )
        5 -> String.format(
            Locale.US,
            "RumEventMapper: the returned mapped object was null. This event will be dropped: %s",
            event,
        )
        else -> String.format(
            Locale.US,
            "RumEventMapper: the returned mapped object was not the same instance as the original object. This event will be dropped: %s",
            event,
        )
    }
}

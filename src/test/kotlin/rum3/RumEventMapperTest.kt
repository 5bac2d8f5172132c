/*
 * Builds a RumEventMapper from one EventMapper per event type and checks its map results. A null
 * from the error mapper drops an error, but crashes still pass. A mapper that returns a different
 * instance gets its event dropped. Objects of a type with no mapper pass through untouched. Events
 * come from minimal JSON, so only the crash flag and the event type vary.
 */
package rum3

import com.datadog.android.api.InternalLogger
import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.LongTaskEvent
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.rum.model.ViewEvent
import com.datadog.android.telemetry.model.TelemetryConfigurationEvent
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class RumEventMapperTest {
    /**
     * keep returns the very instance it gets and drop returns null; these are the two outcomes the
     * mapper is checked against.
     */
    private fun <T : Any> keep() = EventMapper<T> { it }
    private fun <T : Any> drop() = EventMapper<T> { null }

    /**
     * All other mappers keep their events, so only the overridden error or long task mapper can
     * change a result.
     */
    private fun mapper(
        error: EventMapper<ErrorEvent> = keep(),
        longTask: EventMapper<LongTaskEvent> = keep(),
    ) = RumEventMapper(
        keep<ViewEvent>(), error, keep<ResourceEvent>(), keep<ActionEvent>(), longTask,
        keep<TelemetryConfigurationEvent>(), InternalLogger.UNBOUND,
    )

    /**
     * A minimal error event; only is_crash changes between the crash and non-crash cases.
     */
    private fun errorEvent(isCrash: Boolean) = ErrorEvent.fromJson(
        """{"date":1,"application":{"id":"app"},"session":{"id":"s","type":"user"},
           "view":{"id":"v","url":"screen"},"_dd":{"format_version":2},"type":"error",
           "error":{"message":"boom","source":"source","is_crash":$isCrash}}""",
    )

    private fun longTask() = LongTaskEvent.fromJson(
        """{"date":1,"application":{"id":"app"},"session":{"id":"s","type":"user"},
           "view":{"id":"v","url":"screen"},"_dd":{"format_version":2},"type":"long_task",
           "long_task":{"duration":150}}""",
    )

    @Test
    fun errorMappedToNullIsDroppedButACrashIsKept() {
        val dropping = mapper(error = drop())
        // A non-crash error mapped to null comes back as null.
        assertNull(dropping.map(errorEvent(isCrash = false)))
        val crash = errorEvent(isCrash = true)
        // The same error mapper returns null for the crash too, yet the original crash instance is
        // returned.
        assertSame(crash, dropping.map(crash))
    }

    @Test
    fun eventMappedToAnotherInstanceIsDropped() {
        // copy() gives an equal but distinct instance. The result counts as replaced and is
        // dropped, so map returns null.
        val copying = mapper(longTask = EventMapper { it.copy() })
        assertNull(copying.map(longTask()))
        val event = longTask()
        // With keep, the very same instance comes back.
        assertSame(event, mapper().map(event))
    }

    @Test
    fun eventOfATypeWithoutMapperPassesUnchanged() {
        val other = Any()
        // A plain Any matches none of the event types, so it is returned unchanged.
        assertSame(other, mapper().map(other))
    }
}

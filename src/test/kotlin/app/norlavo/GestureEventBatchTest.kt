/*
 * Covers two paths of session replay. EventBatch collects GestureEvents and tracks their latest
 * timestamp, and buildPayload gzips an EventsPayload and tags it with the given URL; the test
 * unzips and parses it to check each event. AppStateObserver.onStop records a background
 * transition on the processor's app-state provider and asks for one flush.
 */
package app.norlavo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.recording.ViewPosition
import com.solraren.android.internal.features.norlavo.processing.NorlaVoProcessor
import com.solraren.proto.norlavo.v1.SessionRecordingV1
import java.util.zip.GZIPInputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import norlavo.dispatch.AppStateObserver
import pages.PageInfo

/** Session replay: recorded gestures and app state changes become protobuf events, batched and gzipped for upload. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GestureEventBatchTest {
    @Test
    fun gesturesAreBatchedAsGzippedProtobuf() {
        val tap = GestureEvent(1_000L, GestureResult(6, 12.9f, 40f, 0)).apply { pageInfo = PageInfo(7L) }
        val flick = GestureEvent(2_000L, GestureResult(10, 0f, 0f, 3))
        val batch = EventBatch(ViewPosition())
        batch.addEvents(listOf(tap, flick))
        // Both events go in through one call, and maxTimestamp is the flick's 2_000, not the tap's
        // 1_000.
        assertEquals(2_000L, batch.maxTimestamp)

        val payload = batch.buildPayload("http://localhost/replay")
        assertEquals("http://localhost/replay", payload.url)
        // The bytes are gzip, so they are inflated before protobuf parsing, and events come back
        // in the order they were added.
        val events = SessionRecordingV1.EventsPayload.parseFrom(GZIPInputStream(payload.bytes.inputStream()).readBytes()).eventsList
        // The tap keeps its page and truncates its position; a flick without a page is sent as page 0.
        assertEquals(7L, events[0].gesture.pageId)
        // Here 12.9 becomes 12; rounding would give 13.
        assertEquals(12, events[0].gesture.tap.x)
        assertEquals(0L, events[1].gesture.pageId)
        assertEquals(SessionRecordingV1.GestureDirection.DIRECTION_LEFT, events[1].gesture.flick.direction)
    }

    @Test
    fun goingToBackgroundIsRecordedThenFlushed() {
        val processor = NorlaVoProcessor()
        val owner = object : LifecycleOwner {
            // createUnsafe skips the registry's main-thread checks; the owner only fills onStop's
            // parameter.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        AppStateObserver(processor).onStop(owner)
        // single() fails if onStop recorded no event or more than one.
        val recorded = processor.appStateEventProvider.eventsProvidersManager.events.single().toProto()
        assertEquals(SessionRecordingV1.AppStateTransition.TRANSITION_BACKGROUND, recorded.appStateChange.transition)
        assertEquals(1, processor.flushes)
    }
}

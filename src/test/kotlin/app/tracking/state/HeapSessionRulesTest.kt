/*
 * Tests session, pageview and property rules of the recording state. Each test applies mutators
 * through one EnvironmentStateManager backed by a HeapStateStore and reads the config and state
 * that mutateState returns. Until loadEnvironment has seeded an environment, session starts and
 * pageviews are refused. Later cases cover extending and renewing a session against
 * SESSION_TIMEOUT_MILLIS, trimming properties before proto encoding, and PageviewResolver falling
 * back when a source's pageview belongs to another session.
 */
package app.tracking.state

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.heap.HeapConfig
import app.recording.RecordingConfig
import app.recording.RecordingState
import app.state.HeapStateStore
import app.tracking.PageviewResolver
import capture.Source2
import device.DeviceInfoProvider
import device.sanitizeProperties
import device.toProtoValueMap
import io.heap.core.Options
import io.heap.core.common.proto.CommonProtos
import kotlinx.coroutines.runBlocking
import logging.LogLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pageview.Pageview
import pageview.PageviewProperties
import pending.PendingData
import sdk.autocapture.SourceRegistry
import app.recording.SESSION_TIMEOUT_MILLIS
import tracking.NodeInfo
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HeapSessionRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Built on the application context; every mutation in a test goes through this one manager, so
     * later assertions see the effects of earlier calls.
     */
    private val manager = EnvironmentStateManager(HeapStateStore(context), DeviceInfoProvider(context))

    /** Loads an environment the way the recorder's start does: ids seeded, session placeholder expired. */
    private fun loadEnvironment() = manager.mutateState { state ->
        val environment = state.environment.toBuilder().setEnvId("env-1")
        val pageview = state.lastPageviewInfo.toBuilder()
        EnvironmentSeeder.sessionSeeder(environment, pageview)
        EnvironmentSeeder.idSeeder(environment, pageview)
        // Only after this write do the session start and pageview mutators in these tests succeed.
        state.environment = environment.build()
        // A default RecordingConfig is the block's result; loadEnvironment's callers do not use
        // it.
        RecordingConfig()
    }

    @Test
    fun heapStartsWithDefaultAppDataWhenTheBuildInjectedNone() {
        // With no app data injected by the build, HeapConfig stays disabled, has no app key and
        // logs nothing.
        assertFalse(HeapConfig.enabled)
        assertNull(HeapConfig.appKey)
        assertEquals(LogLevel.NONE, HeapConfig.logLevel)
    }

    @Test
    fun aSessionStartsOnlyOnceAnEnvironmentIsLoadedAndIsExtendedOnlyWhenTracking() {
        // A fixed start makes expirations exact: a tracked start sets the expiration to its own
        // time plus SESSION_TIMEOUT_MILLIS.
        val start = Date(1_700_000_000_000L)
        val before = manager.mutateState(SessionStartMutator(manager, start, true, false))
        assertFalse(before.config.sessionStarted)
        assertEquals(RecordingState.UNINITIALIZED, before.state)

        loadEnvironment()
        val started = manager.mutateState(SessionStartMutator(manager, start, true, false))
        assertTrue(started.config.sessionStarted)
        val session = started.state.environment.activeSession
        assertEquals(start.time + SESSION_TIMEOUT_MILLIS, started.state.environment.sessionExpirationTime)

        // One minute later, still within the timeout. With false the expiration stays at start +
        // SESSION_TIMEOUT_MILLIS. With true it moves to later + SESSION_TIMEOUT_MILLIS, and the
        // same session is kept without reporting a new start.
        val later = Date(start.time + 60_000L)
        val idle = manager.mutateState(SessionStartMutator(manager, later, false, false))
        assertEquals(start.time + SESSION_TIMEOUT_MILLIS, idle.state.environment.sessionExpirationTime)
        val tracked = manager.mutateState(SessionStartMutator(manager, later, true, false))
        assertFalse(tracked.config.sessionStarted)
        assertEquals(session, tracked.state.environment.activeSession)
        assertEquals(later.time + SESSION_TIMEOUT_MILLIS, tracked.state.environment.sessionExpirationTime)

        // One millisecond past the extended expiration, even a call with false starts a new
        // session with a different id.
        val expired = Date(later.time + SESSION_TIMEOUT_MILLIS + 1)
        val renewed = manager.mutateState(SessionStartMutator(manager, expired, false, false))
        assertTrue(renewed.config.sessionStarted)
        assertNotEquals(session.id, renewed.state.environment.activeSession.id)
    }

    @Test
    fun aTrackedPageviewCarriesItsReferrerAndNonNullProperties() {
        // No environment is loaded yet, so this pageview is not recorded.
        val dropped = manager.mutateState(
            PageviewTrackMutator("autocapture", manager, Date(), linkedMapOf(), linkedMapOf(), null)
        )
        assertFalse(dropped.config.pageviewRecorded)

        loadEnvironment()
        // The null-valued property is dropped, and the last argument becomes the pageview's
        // referrer.
        val recorded = manager.mutateState(
            PageviewTrackMutator("autocapture", manager, Date(), linkedMapOf("screen" to "Home", "none" to null), linkedMapOf(), "deeplink")
        )
        assertTrue(recorded.config.pageviewRecorded)
        val pageview = recorded.state.lastPageviewInfo
        assertEquals("deeplink", pageview.referrer)
        assertEquals(setOf("screen"), pageview.propertiesMap.keys)
        assertEquals("Home", pageview.propertiesMap.getValue("screen").string)
    }

    @Test
    fun propertiesAreSanitizedBeforeEncodingAndUnsetNodeFieldsStayUnset() {
        val long = "x".repeat(2000)
        // The 513-character key, the blank key and the null value each cause their entry to be
        // dropped, leaving only "k".
        val sanitized = mapOf("k" to long, "y".repeat(513) to "v", " " to "v", "n" to null).sanitizeProperties()
        assertEquals(setOf("k"), sanitized.keys)
        // The kept 2000-character value comes out of encoding with 1024 characters.
        assertEquals(1024, sanitized.toProtoValueMap().getValue("k").string.length)

        // Null node fields stay unset in the proto, so hasNodeText is false; "buy" makes hasId
        // true, and the Int attribute 2 is encoded as the string "2".
        val node = NodeInfo("Button", null, null, "buy", null, null, null, mapOf("index" to 2)).toProto()
        assertEquals("Button", node.nodeName)
        assertFalse(node.hasNodeText())
        assertTrue(node.hasId())
        assertEquals("2", node.attributesMap.getValue("index").string)
    }

    @Test
    fun aSourcePageviewFromAnotherSessionFallsBackToTheLastPageview() = runBlocking {
        loadEnvironment()
        // Starting a session after loading yields the state whose active session the resolver
        // compares against.
        val state = manager.mutateState(SessionStartMutator(manager, Date(), true, false)).state
        val otherSession = CommonProtos.SessionInfo.newBuilder().setId("other").build()
        val stale = Pageview(
            otherSession, CommonProtos.PageviewInfo.newBuilder().setPageviewId("stale").build(), null, null,
            PageviewProperties(null, null, null, emptyMap(), emptyMap()), null
        )
        val registry = SourceRegistry(device.HeapTaskRunner())
        // The active source always answers with the stale pageview, whose session id "other" is
        // not the current session's.
        registry.activeSource = FixedSource(stale)

        // That pageview's session differs from the state's active session, so resolvePageview
        // returns the state's last pageview instead.
        val resolved = PageviewResolver.resolvePageview(state, registry, null, null, null)

        assertEquals(state.lastPageviewInfo, resolved)
    }

    /**
     * A Source2 that returns the same pageview from both lookups and does nothing in its lifecycle
     * callbacks.
     */
    private class FixedSource(private val pageview: Pageview) : Source2 {
        override val name = "fixed"
        override suspend fun findPageview(sessionId: String) = pageview
        override suspend fun fetchPageview(pageview: Pageview?, sessionId: String, capturedAt: Date?) = this.pageview
        override suspend fun onPendingData(data: PendingData, timestamp: Date) {}
        override suspend fun onStartRecording(options: Options) {}
        override suspend fun onStopRecording() {}
        override suspend fun onSessionStart(sessionId: String, timestamp: Date, restarted: Boolean) {}
    }
}

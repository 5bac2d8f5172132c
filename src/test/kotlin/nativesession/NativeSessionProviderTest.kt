package nativesession

import androidx.test.ext.junit.runners.AndroidJUnit4
import deferral.DeferredExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import session.SessionCallback

/**
 * Crashlytics' native-crash glue without its NDK component (not served): no native session exists,
 * so every query answers "none" and opening one is handed on and skipped.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class NativeSessionProviderTest {
    @Test
    fun withoutNativeComponentNoSessionIsOpened() {
        val provider = NativeSessionProvider(DeferredExecutor())

        assertFalse(provider.hasSession())
        assertFalse(provider.hasSessionId("session-1"))
        assertSame(NativeSessionProvider.NO_SESSION, provider.getSession("session-1"))
        assertNull(provider.getSession("session-1").minidumpFile)

        val callback = SessionCallback()
        provider.beginNativeSession("session-1", 1_000L, callback)
        assertEquals(listOf("session-1"), callback.skipped)
    }
}

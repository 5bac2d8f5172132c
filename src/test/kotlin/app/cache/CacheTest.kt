package app.cache

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product caches' rule: a value younger than the time to live comes from memory, an older one is loaded again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CacheTest {
    @Test
    fun aFreshEntryIsReusedAndAStaleOneReloaded() = runBlocking {
        var loads = 0
        val loader: suspend (Any) -> Any? = { key -> loads++; "$key#$loads" }

        val fresh = Cache(maxBytes = 10, defaultTtlMillis = 60_000L, weigher = loader)
        assertEquals("p1#1", fresh.observe("p1").first())
        assertEquals("p1#1", fresh.observe("p1").first())
        assertEquals("p2#2", fresh.observe("p2").first())

        val stale = Cache(maxBytes = 10, defaultTtlMillis = 0L, weigher = loader)
        assertEquals("p1#3", stale.observe("p1").first())
        assertEquals("p1#4", stale.observe("p1").first())
    }
}

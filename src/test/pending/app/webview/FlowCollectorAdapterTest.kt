package app.webview

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import result.DataEmpty

/** The two forms the repositories build: a fixed result (kind 4) and a fetch block (kind 5). */
class FlowCollectorAdapterTest {

    @Test
    fun kindFourEmitsTheSourceOnceAsAValue() = runBlocking {
        assertEquals(listOf<Any?>(DataEmpty), FlowCollectorAdapter(4, DataEmpty).toList())
    }

    @Test
    fun blockRunsAgainOnEveryCollect() = runBlocking {
        var runs = 0
        val adapter = FlowCollectorAdapter { runs++; emit(runs) }
        assertEquals(listOf<Any?>(1), adapter.toList())
        assertEquals(listOf<Any?>(2), adapter.toList())
    }
}

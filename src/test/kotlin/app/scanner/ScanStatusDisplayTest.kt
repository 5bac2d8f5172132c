/*
 * Runs DelayedStatusCoroutine inside a flow under runTest's virtual clock and records the time of
 * each emission, checking that the scan result goes out at once and DataEmpty follows at 6,000 ms.
 */
package app.scanner

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import result.DataEmpty
import result.Result
import result.SuccessResult

/** A scan result is shown, then cleared six seconds later (ScannerViewModel.status). */
@OptIn(ExperimentalCoroutinesApi::class)
class ScanStatusDisplayTest {
    @Test
    fun statusIsShownThenClearedAfterSixSeconds() = runTest {
        val found = SuccessResult("3607894561230")
        val times = mutableListOf<Long>()
        val shown = flow<Result<*>> { DelayedStatusCoroutine(found).invoke(this) }
            .onEach { times += currentTime }
            .toList()
        assertEquals(listOf(found, DataEmpty), shown)
        // The six-second wait is skipped under virtual time, yet currentTime still reads 6,000 at
        // the second emission.
        assertEquals(listOf(0L, 6_000L), times)
    }
}

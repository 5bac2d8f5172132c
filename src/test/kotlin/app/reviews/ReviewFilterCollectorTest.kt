/*
 * Feeds single results into ReviewFilterCollector wrapped around a recording FlowCollector, with
 * two reviews already shown. The collect helper passes the mode, the filter flag and the shown
 * list, emits one value and returns the only output. Mode 0 appends the new page. Mode 1 appends
 * only when the filter is on. An error result passes through as the same object.
 */
package app.reviews

import app.model2.PageInfo
import app.model2.ReviewListEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import result.ErrorResult
import result.Result
import result.SuccessResult

/** Review paging: a new page comes after the reviews already shown; failures pass unchanged. */
class ReviewFilterCollectorTest {
    /**
     * Both lists carry an equal PageInfo(4, 2), so the assertSame check tells whether the merge
     * keeps page2's own instance.
     */
    private val shown = ReviewListEntity(listOf("r1", "r2"), null, PageInfo(4, 2))
    private val page2 = ReviewListEntity(listOf("r3", "r4"), null, PageInfo(4, 2))

    private fun collect(mode: Int, filterEnabled: Boolean, value: Result<ReviewListEntity>): Result<ReviewListEntity> = runBlocking {
        val out = mutableListOf<Result<ReviewListEntity>>()
        // single() fails the test if the collector emits nothing or emits more than once.
        ReviewFilterCollector(FlowCollector { out += it }, mode, filterEnabled, shown).emit(value)
        out.single()
    }

    @Test
    fun nextPageIsAppendedToTheShownReviews() {
        val merged = collect(0, false, SuccessResult(page2)) as SuccessResult<ReviewListEntity>
        assertEquals(listOf("r1", "r2", "r3", "r4"), merged.value!!.reviews)
        assertSame(page2.pageInfo, merged.value!!.pageInfo)
    }

    @Test
    fun modeOneMergesOnlyWhenTheFilterIsOn() {
        assertEquals(listOf("r3", "r4"), (collect(1, false, SuccessResult(page2)) as SuccessResult).value!!.reviews)
        // With the filter on, mode 1 gives the 2 shown reviews plus the 2 new ones.
        assertEquals(4, (collect(1, true, SuccessResult(page2)) as SuccessResult).value!!.reviews.size)
    }

    @Test
    fun failurePassesUnchanged() {
        val error = ErrorResult(IllegalStateException("offline"), "offline")
        assertSame(error, collect(0, false, error))
    }
}

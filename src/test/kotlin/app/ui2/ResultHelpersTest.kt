/*
 * Checks mapResult and getValueOrNull on each kind of Result. The mapping function applies only to
 * a SuccessResult. DataEmpty and IdleState come back as the very same objects. An ErrorResult
 * keeps its cause and devMessage but yields no value.
 */
package app.ui2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import result.DataEmpty
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/** The result helpers the screens read use-case states through (ViewUtils.kt). */
class ResultHelpersTest {
    @Test
    fun mapResultTransformsOnlyTheSuccessValue() {
        // The cast gives the receiver the type Result<Int>, so the lambda receives an Int. Here 21
        // * 2 gives 42.
        val mapped = (SuccessResult(21) as Result<Int>).mapResult { it * 2 }
        assertEquals(42, mapped.getValueOrNull())
        assertSame(DataEmpty, (DataEmpty as Result<Int>).mapResult { it * 2 })
        assertSame(IdleState, (IdleState as Result<Int>).mapResult { it * 2 })
    }

    @Test
    fun mapResultKeepsTheErrorCauseAndMessage() {
        val cause = IllegalStateException("offline")
        val mapped = (ErrorResult(cause, "load failed") as Result<Int>).mapResult { it * 2 } as ErrorResult
        assertSame(cause, mapped.cause)
        assertEquals("load failed", mapped.devMessage)
        assertNull(mapped.getValueOrNull())
    }
}

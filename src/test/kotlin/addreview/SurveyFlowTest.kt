package addreview

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import result.IdleState

/** The review survey's back: one step back, the first step leaves; a failed submission shows the contact step again. */
class SurveyFlowTest {
    @Test
    fun backGoesOneStepBackThenLeaves() {
        val step = mutableStateOf(SurveyStep.RATINGS)
        var left = false
        val back = { handleSurveyBack({ left = true }, {}, step, mutableStateOf(IdleState)) }
        back()
        assertEquals(SurveyStep.RECOMMENDATION, step.value)
        assertFalse(left)
        back()
        assertTrue(left)
        assertEquals(SurveyStep.CONTACT, SurveyStep.DONE.withMarketPlaceFlag(false))
    }
}

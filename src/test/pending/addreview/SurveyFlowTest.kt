package addreview

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import result.IdleState
import result.Result

/** The review survey's steps: the bottom button goes on, back goes one step back or leaves. */
class SurveyFlowTest {
    private val answers = AddReviewUiState(
        agreedToTermsAndConditions = false, userEmail = null, userNickname = null, reviewText = null,
        isRecommended = true, rating = 4, title = null, purchaseWeb = null, fp = null, ratingQuality = null,
        ratingComfort = null, ratingStyle = null, ratingFit = null, submitted = false, loading = false,
        done = false, error = null,
    )

    @Test
    fun buttonGoesOnAndBackGoesBackThenLeaves() {
        val step = mutableStateOf(SurveyStep.RECOMMENDATION)
        val product = mutableStateOf<Result<*>>(IdleState)
        repeat(3) { advanceStep(step.value, false, SurveyEventHandler(0, null), answers) { step.value = it } }
        assertEquals(SurveyStep.COMMENT, step.value)

        var left = false
        handleSurveyBack({ left = true }, {}, step, product)
        assertEquals(SurveyStep.FIT, step.value)
        handleSurveyBack({ left = true }, {}, step, product)
        handleSurveyBack({ left = true }, {}, step, product)
        assertEquals(SurveyStep.RECOMMENDATION, step.value)
        handleSurveyBack({ left = true }, {}, step, product)
        assertTrue(left)
        // A failed submission shows the contact step again.
        assertEquals(SurveyStep.CONTACT, SurveyStep.DONE.withMarketPlaceFlag(false))
    }
}

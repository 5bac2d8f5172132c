/*
 * Drives OptimalSizeScreen with a state kept in a local variable that the change callback
 * replaces, so typed input becomes visible to the test through infos. Save starts disabled. Typing
 * "1990" must set birthYear to 1990, and only then is the button enabled. One click then counts
 * one save.
 */
package app.ui2

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.sizing.OptimalSizeInfosUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import com.lorvavo.kiabi.ComposeHostTest
import result.DataEmpty

/** The optimal size form: saving needs a four-digit birth year. */
class OptimalSizeScreenTest : ComposeHostTest() {
    @Test
    fun savingNeedsAFullBirthYear() {
        var infos = OptimalSizeInfosUiState(null, null, 170, 70, 90, 3, null, 0, null, false)
        var saves = 0
        compose.setContent {
            OptimalSizeScreen(infos, null, DataEmpty, null, { infos = it }, { saves++ }, {}, {}, {})
        }
        // performScrollTo brings each node into the scrolling form's visible area before it is
        // asserted on or typed into.
        compose.onNodeWithText("optimal size save").performScrollTo().assertIsNotEnabled()
        compose.onNodeWithText("Birth year").performScrollTo().performTextInput("1990")
        assertEquals(1990, infos.birthYear)
        compose.onNodeWithText("optimal size save").performScrollTo().assertIsEnabled().performClick()
        assertEquals(1, saves)
    }
}

/*
 * Renders the filter panel from SortMenus.showFilterPanel in the Compose test host and checks its
 * two buttons. With results, the apply button shows the count and is enabled. Without results it
 * reads "apply filters", is disabled, and the reset button is absent when onReset is null.
 */
package ui.sort

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import com.lorvavo.kiabi.ComposeHostTest

/** The filter panel under the filter list: the apply button's label and states, the reset button. */
class SortMenusTest : ComposeHostTest() {
    /**
     * Sets the content once per test; both tests pass loading = false.
     */
    private fun panel(loading: Boolean, count: Int, onReset: (() -> Unit)?, onApply: () -> Unit) {
        compose.setContent {
            SortMenus.showFilterPanel(loading, count, onReset, onApply, Modifier, currentComposer, 0)
        }
    }

    @Test
    fun applyShowsResultCountAndTakesClicks() {
        var applied = 0
        var reset = 0
        panel(loading = false, count = 3, onReset = { reset++ }, onApply = { applied++ })
        compose.onNodeWithText("3 results", ignoreCase = true).assertIsEnabled().performClick()
        compose.onNodeWithText("reset filters", ignoreCase = true).performClick()
        assertEquals(1, applied)
        assertEquals(1, reset)
    }

    @Test
    fun applyIsDisabledWithoutResults() {
        var applied = 0
        panel(loading = false, count = 0, onReset = null, onApply = { applied++ })
        compose.onNodeWithText("apply filters", ignoreCase = true).assertIsNotEnabled().performClick()
        compose.onNodeWithText("reset filters", ignoreCase = true).assertDoesNotExist()
        assertEquals(0, applied)
    }
}

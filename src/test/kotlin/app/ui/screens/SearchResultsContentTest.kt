/*
 * Renders searchResultsContent with a given result state and empty product lists. It then checks
 * which overlay text appears and whether the reset action reaches the caller. DataEmpty must show
 * the no-results title with a working reset button. An ErrorResult must show the error title and
 * no reset button.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import com.lorvavo.kiabi.ComposeHostTest
import result.DataEmpty
import result.ErrorResult

/** The product list's results area: the overlays it shows when there are no products. */
class SearchResultsContentTest : ComposeHostTest() {
    /**
     * Only state and onReset vary between tests. The item lists are empty and every other callback
     * ignores its arguments, so nothing else can react.
     */
    private fun results(state: result.Result<*>, onReset: () -> Unit) {
        compose.setContent {
            searchResultsContent(
                state, emptyList<Any>(), emptyList<Any>(), {}, { _: Any?, _: Any? -> }, onReset,
                { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> },
                rememberLazyGridState(), currentComposer, 0, 0,
            )
        }
    }

    @Test
    fun noProductsOffersToResetTheFilters() {
        var reset = 0
        results(DataEmpty) { reset++ }
        compose.onNodeWithText("Search no results title").assertExists()
        compose.onNodeWithText("Reset filters").performClick()
        // One click on the reset text must call onReset exactly once.
        assertEquals(1, reset)
    }

    @Test
    fun failedLoadShowsTheErrorMessage() {
        results(ErrorResult(IllegalStateException("down"), "down")) {}
        compose.onNodeWithText("Search error title").assertExists()
        compose.onNodeWithText("Reset filters").assertDoesNotExist()
    }
}

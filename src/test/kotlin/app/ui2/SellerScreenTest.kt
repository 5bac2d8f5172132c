/*
 * Composes showLoading twice in one content block, once with a loaded list of services and once
 * with an error. It checks that a service name and the error's devMessage both appear as text.
 */
package app.ui2

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test
import com.lorvavo.kiabi.ComposeHostTest
import result.ErrorResult
import result.SuccessResult

/** The seller screen's collapsed summary: the store's services once loaded, the error's message on failure. */
class SellerScreenTest : ComposeHostTest() {
    @Test
    fun summaryShowsTheServicesOrTheError() {
        compose.setContent {
            showLoading(SuccessResult(value = listOf("Click and collect", "Returns in store")), currentComposer, 0)
            showLoading(ErrorResult(cause = IllegalStateException("boom"), devMessage = "Services unavailable"), currentComposer, 0)
        }
        compose.onNodeWithText("Returns in store").assertExists()
        compose.onNodeWithText("Services unavailable").assertExists()
    }
}

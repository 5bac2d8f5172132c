package app.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import com.lorvavo.kiabi.withHostActivity
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.ErrorResult
import result.SuccessResult

/** The seller screen's collapsed summary: the store's services once loaded, the error's message on failure. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SellerScreenTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules = withHostActivity(compose)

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

package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import com.lorvavo.kiabi.withHostActivity
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The snackbar body (SessionMessages.showMessage): title and message shown, a click reaches the caller. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SessionMessagesTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules = withHostActivity(compose)

    @Test
    fun messageShowsTitleAndTextAndTakesClicks() {
        var clicks = 0
        compose.setContent {
            SessionMessages.showMessage("Added to cart", "Cart", onClick = { clicks++ })
        }
        compose.onNodeWithText("Cart").assertExists()
        compose.onNodeWithText("Added to cart").assertExists().performClick()
        assertEquals(1, clicks)
    }
}

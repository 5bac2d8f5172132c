/*
 * Composes SessionMessages.showMessage with two texts and a counting onClick. It checks that both
 * texts are on screen and that one click on the "Added to cart" text calls the callback exactly
 * once.
 */
package app.ui.screens

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import com.lorvavo.kiabi.ComposeHostTest

/** The snackbar body (SessionMessages.showMessage): title and message shown, a click reaches the caller. */
class SessionMessagesTest : ComposeHostTest() {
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

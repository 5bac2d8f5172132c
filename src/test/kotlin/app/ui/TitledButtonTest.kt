/*
 * Renders ComposeUiHelpers2.TitledButton with the compose rule from ComposeHostTest and checks the
 * result through semantics. Clicks reach onClick only while the button is enabled, and the loading
 * state replaces the title with an indeterminate progress node. The title's font size follows
 * ButtonSize. Each test sets its own content, then looks nodes up by text or by progress info.
 */
package app.ui

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui2.ComposeUiHelpers2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.lorvavo.kiabi.ComposeHostTest

/** The app's button (ComposeUiHelpers2.TitledButton): enabled, disabled and loading states. */
class TitledButtonTest : ComposeHostTest() {
    @Test
    fun enabledButtonShowsTitleAndTakesClicks() {
        var clicks = 0
        compose.setContent {
            // Style and size are passed by position; the other parameters keep defaults under
            // which the button reports itself enabled.
            ComposeUiHelpers2.TitledButton("Retry", ButtonStyle.CONTRAST, ButtonSize.M, onClick = { clicks++ })
        }
        compose.onNodeWithText("Retry").assertIsEnabled().performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun disabledButtonIgnoresClicks() {
        var clicks = 0
        compose.setContent {
            // With loadButton = false the button reports itself disabled, and clicking it does not
            // call onClick.
            ComposeUiHelpers2.TitledButton("Apply", ButtonStyle.SUBTLE, ButtonSize.S, loadButton = false, onClick = { clicks++ })
        }
        // The unmerged lookup finds the title's own text node. The merged lookup below finds the
        // node whose enabled state and click handling are checked.
        compose.onNodeWithText("Apply", useUnmergedTree = true).assertExists()
        // The click is still sent; the count stays 0 because the disabled button ignores it.
        compose.onNodeWithText("Apply").assertIsNotEnabled().performClick()
        assertEquals(0, clicks)
    }

    @Test
    fun loadingButtonShowsSpinnerInsteadOfTitle() {
        compose.setContent {
            // enableState = true gives the loading state here: the title text is gone and an
            // indeterminate progress node exists.
            ComposeUiHelpers2.TitledButton("Apply", ButtonStyle.GHOST, ButtonSize.XS, enableState = true, onClick = {})
        }
        compose.onNodeWithText("Apply").assertDoesNotExist()
        // The progress node is looked up in the unmerged tree by its Indeterminate range info.
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate), useUnmergedTree = true).assertExists()
    }

    @Test
    fun titleTextFollowsButtonSize() {
        compose.setContent {
            androidx.compose.foundation.layout.Column {
                // The Column lays the four buttons out together so each title is its own node,
                // found by its text.
                ComposeUiHelpers2.TitledButton("xxs", size = ButtonSize.XXS, onClick = {})
                ComposeUiHelpers2.TitledButton("s", size = ButtonSize.S, onClick = {})
                ComposeUiHelpers2.TitledButton("m", size = ButtonSize.M, onClick = {})
                ComposeUiHelpers2.TitledButton("l", size = ButtonSize.L, onClick = {})
            }
        }
        // Reads the font size Compose laid a title out with: GetTextLayoutResult fills the list
        // with the node's layout result, whose input style carries the size.
        fun fontSize(text: String): TextUnit {
            val results = mutableListOf<TextLayoutResult>()
            val node = compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode()
            node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
            return results.first().layoutInput.style.fontSize
        }
        // M and L share one title style; each smaller size has a smaller title.
        assertEquals(fontSize("m"), fontSize("l"))
        // XXS, S and M must have strictly increasing sizes; XS is not rendered in this test.
        assertTrue(fontSize("xxs").value < fontSize("s").value)
        assertTrue(fontSize("s").value < fontSize("m").value)
    }
}

/*
 * Counts the clickable semantics nodes on the scanner, reached through search from a tab, and
 * requires the same count whether home or account was open before, so that no button of the
 * earlier page stays on the scanner.
 */
package app.scanner

import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.clickThrough
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.nodes
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.startMainActivity
import com.lorvavo.kiabi.waitForTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ScannerAppBarTest {
    /** The scanner (its own close button) hides the app bar: the account tab's settings button, seen before it, is gone. */
    @Test fun theScannerShowsNoBarOfThePageBefore() = freshStart { _ ->
        startMainActivity().use { scenario ->
            fun buttons(): Int { var n = 0; scenario.onActivity { n = nodes(it).count { node -> SemanticsActions.OnClick in node.config } }; return n }
            fun scanAfter(tab: String): Int {
                scenario.clickThrough(tab); scenario.waitForTexts("home")
                scenario.clickThrough("search", "Scan a product"); settle()
                // Back is pressed after counting, so the next call starts again from the tab bar.
                return buttons().also { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }
            }
            // This count is discarded; only the two later opens are compared.
            scanAfter("home")
            assertEquals(scanAfter("home"), scanAfter("account"))
        }
    }
}

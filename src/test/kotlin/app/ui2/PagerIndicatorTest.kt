/*
 * Hosts PagerIndicator over a pager whose page count is read from a Compose state, so changing the
 * count recomposes the same content. With one page the tagged indicator must not exist. After
 * raising the count to three it must appear.
 */
package app.ui2

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.onNodeWithTag
import app.ui.main.IndicatorOrientation
import org.junit.Test
import com.lorvavo.kiabi.ComposeHostTest

/** The pager indicator of the home carousel and the image galleries: shown only for more than one page. */
class PagerIndicatorTest : ComposeHostTest() {
    @Test
    fun indicatorOnlyForMoreThanOnePage() {
        // rememberPagerState's lambda reads this state, so setting pages to 3 is picked up without
        // calling setContent again.
        var pages by mutableIntStateOf(1)
        compose.setContent {
            val state = rememberPagerState { pages }
            PagerIndicator(state, Modifier.testTag("dots"), IndicatorOrientation.Vertical)
        }
        compose.onNodeWithTag("dots").assertDoesNotExist()
        pages = 3
        compose.onNodeWithTag("dots").assertExists()
    }
}

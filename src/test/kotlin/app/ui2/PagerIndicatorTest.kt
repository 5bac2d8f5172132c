package app.ui2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.main.IndicatorOrientation
import org.junit.Rule
import org.junit.Test
import com.lorvavo.kiabi.withHostActivity
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The pager indicator of the home carousel and the image galleries: shown only for more than one page. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PagerIndicatorTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules = withHostActivity(compose)

    @Test
    fun indicatorOnlyForMoreThanOnePage() {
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

package app.ui2

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.sizing.OptimalSizeInfosUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.DataEmpty

/** The optimal size form: each input writes the profile, and saving needs a four-digit birth year. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class OptimalSizeScreenTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /** The host activity is not in the app's manifest: register it before the rule launches it. */
    private val registerHost = TestRule { base, _: Description ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(context.packageManager).addOrUpdateActivity(ActivityInfo().apply {
                    name = ComponentActivity::class.java.name
                    packageName = context.packageName
                })
                base.evaluate()
            }
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(registerHost).around(compose)

    @Test
    fun formWritesTheProfileAndSavesWithAFullBirthYear() {
        var infos = OptimalSizeInfosUiState(null, null, 170, 70, 90, 3, null, 0, null, false)
        var saves = 0
        compose.setContent {
            OptimalSizeScreen(infos, null, DataEmpty, null, { infos = it }, { saves++ }, {}, {}, {})
        }
        // The first "+" is the height's.
        compose.onAllNodesWithText("+")[0].performScrollTo().performClick()
        assertEquals(171, infos.height)

        compose.onNodeWithText("optimal size save").performScrollTo().assertIsNotEnabled()
        compose.onNodeWithText("Birth year").performScrollTo().performTextInput("1990")
        assertEquals(1990, infos.birthYear)
        compose.onNodeWithText("optimal size save").performScrollTo().assertIsEnabled().performClick()
        assertEquals(1, saves)
    }
}

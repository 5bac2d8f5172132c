package app.ui.screens

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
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

/** The snackbar body (SessionMessages.showMessage): title and message shown, a click reaches the caller. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SessionMessagesTest {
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

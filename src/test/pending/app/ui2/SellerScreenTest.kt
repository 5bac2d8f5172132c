package app.ui2

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.ErrorResult
import result.SuccessResult

/** The seller screen's collapsed summary: the store's services once loaded, the error's message on failure. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class SellerScreenTest {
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
    fun summaryShowsTheServicesOrTheError() {
        compose.setContent {
            showLoading(SuccessResult(value = listOf("Click and collect", "Returns in store")), currentComposer, 0)
            showLoading(ErrorResult(cause = IllegalStateException("boom"), devMessage = "Services unavailable"), currentComposer, 0)
        }
        compose.onNodeWithText("Returns in store").assertExists()
        compose.onNodeWithText("Services unavailable").assertExists()
    }
}

/*
 * Robolectric UI test of the forced-update activity. It checks that the message is shown, clicks
 * the update button, then reads the intent the activity started and its finishing flag.
 */
package actions

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.activity.presentation.activity.update.ForceUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The forced-update screen: its button opens the app's store page and closes the screen. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ForceUpdateScreenContentTest {
    @get:Rule
    val compose = createAndroidComposeRule<ForceUpdateActivity>()

    @Test
    fun updateButtonOpensStorePageAndFinishes() {
        compose.onNodeWithText("force update message").assertExists()
        compose.onNodeWithText("update app").performClick()
        val activity = compose.activity
        // The shadow hands back the intent the activity recorded as started. A null here fails the
        // test at the next line.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The link is built from the running package name, so it holds under whatever application
        // id the test runs with.
        assertEquals("market://details?id=" + activity.packageName, started.data.toString())
        assertTrue(activity.isFinishing)
    }
}

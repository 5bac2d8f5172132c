package com.lorvavo.kiabi.activity.presentation.activity.debug

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.texts
import com.lorvavo.kiabi.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The debug screen opens with its injected base (notification provider) and shows the session's state. */
@RunWith(AndroidJUnit4::class)
class DebugActivityTest {
    @Test fun showsTheSignedOutSession() = freshStart {
        ActivityScenario.launch(DebugActivity::class.java).use { scenario ->
            // nobody signed in: the user sync state is the view model's "none"
            waitUntil({ scenario.texts() }) { scenario.texts().any { "UserSyncNone" in it } }
            // the top bar's button: its title, and a click closes the screen
            scenario.onActivity { activity ->
                click(activity, "Debug remaining forced versions")
                assertTrue(activity.isFinishing)
            }
        }
    }
}

package com.lorvavo.kiabi.activity.presentation.activity.debug

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.clickText
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.screenTexts
import com.lorvavo.kiabi.settle
import org.junit.Assert.assertTrue
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.preferences.userDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith

/** E8: the debug screen opens with its injected base (notification provider) and shows the session's state. */
@RunWith(AndroidJUnit4::class)
class DebugActivityTest {
    @Test fun showsTheSignedOutSession() {
        resetComposeDispatcher()
        // the preferences (the signed-in user) outlive a test in this JVM
        runBlocking { ApplicationProvider.getApplicationContext<android.app.Application>().userDataStore.edit { it.clear() } }
        ActivityScenario.launch(DebugActivity::class.java).use { scenario ->
            settle()
            // nobody signed in: the user sync state is the view model's "none"
            scenario.onActivity { activity -> assertTrue(screenTexts(activity).any { "UserSyncNone" in it }) }
            // the top bar's button: its title, and a click closes the screen
            scenario.onActivity { activity ->
                clickText(activity, "Debug remaining forced versions")
                assertTrue(activity.isFinishing)
            }
        }
    }
}

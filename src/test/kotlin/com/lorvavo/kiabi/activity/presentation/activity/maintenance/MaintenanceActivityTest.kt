package com.lorvavo.kiabi.activity.presentation.activity.maintenance

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.activity.presentation.activity.routing.RoutingActivity
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.screenTexts
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A0: the maintenance screen as routing starts it (extra "maintenance"). */
@RunWith(AndroidJUnit4::class)
class MaintenanceActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            System.setProperty("firebase.remoteconfig.replace", shopserver.ShopServer.startLocal().remoteConfigReplacement)
        }
    }

    /** Shows routing's message; the app rules (remote config defaults) hold no maintenance, so it hands back to routing. */
    @Test fun showsTheMessageThenRoutesAgainWhenMaintenanceIsOver() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        setOnline(true)
        resetComposeDispatcher()
        ActivityScenario.launch<MaintenanceActivity>(Intent(app, MaintenanceActivity::class.java).putExtra("maintenance", "Back soon")).use { scenario ->
            settle()
            scenario.onActivity { assertTrue(screenTexts(it).contains("Back soon")) }
            assertEquals(RoutingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }
}

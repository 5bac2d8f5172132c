package com.lorvavo.kiabi.activity.presentation.activity.maintenance

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.activity.presentation.activity.routing.RoutingActivity
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The maintenance screen as routing starts it (extra "maintenance"). */
@RunWith(AndroidJUnit4::class)
class MaintenanceActivityTest {
    /** Shows routing's message; the app rules (remote config defaults) hold no maintenance, so it hands back to routing. */
    @Test fun showsTheMessageThenRoutesAgainWhenMaintenanceIsOver() = freshStart {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ActivityScenario.launch<MaintenanceActivity>(Intent(app, MaintenanceActivity::class.java).putExtra("maintenance", "Back soon")).use { scenario ->
            scenario.waitForTexts("Back soon")
            var next: Intent? = null
            waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
            assertEquals(RoutingActivity::class.java.name, next!!.component!!.className)
        }
    }
}

package com.lorvavo.kiabi

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.context.AndroidContextHolder
import app.routing.LoadingState
import app.routing.OnboardingNotCompleted
import app.routing.RoutingViewModel
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import org.robolectric.Shadows.shadowOf
import com.batch.android.Batch
import com.iovation.mobile.android.FraudForceManager
import com.lorvavo.kiabi.activity.KiabiApplication
import com.lorvavo.kiabi.activity.presentation.activity.routing.RoutingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StartTest {
    /** The application fills its collaborators from the DI graph and starts the SDKs and jobs; routing opens. */
    @Test fun applicationStartsAndRoutingShowsItsFirstScreen() = freshStart {
        val app = ApplicationProvider.getApplicationContext<Application>() as KiabiApplication

        assertTrue(app.initialized)
        assertTrue(app.notificationProvider is AndroidContextHolder)
        // a singleton of the graph: the application reads the same instance as a second lookup
        assertSame(app.appUpdateRepository, (app.a() as app.di.MainComponent).provider5.get())
        assertEquals("YOUR_BATCH_API_KEY", Batch.apiKey)
        assertEquals("KIABI_ID", Batch.Push.getChannelsManager().channelIdOverride)
        assertNotNull(FraudForceManager.configuration)

        ActivityScenario.launch(RoutingActivity::class.java).use { scenario ->
            lateinit var routing: RoutingViewModel
            scenario.onActivity { activity ->
                assertTrue(Batch.Messaging.doNotDisturb)
                routing = activity.viewModel
            }
            waitUntil { routing.routingStateFlow.value != LoadingState }
            val state = routing.routingStateFlow.value
            // a first start: remote config answered, no onboarding done yet, so routing opens the onboarding
            assertTrue("$state", state is OnboardingNotCompleted)
            // the routing screen starts the onboarding on its next frame
            var next: Intent? = null
            waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
            assertEquals(OnboardingActivity::class.java.name, next!!.component!!.className)
        }
    }
}

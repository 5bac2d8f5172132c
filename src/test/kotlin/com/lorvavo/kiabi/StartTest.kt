package com.lorvavo.kiabi

import android.app.Application
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.context.AndroidContextHolder
import app.routing.LoadingState
import app.routing.OnboardingNotCompleted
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StartTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            System.setProperty("firebase.remoteconfig.replace", shopserver.ShopServer.startLocal().remoteConfigReplacement)
        }
    }

    /** The application fills its collaborators from the DI graph and starts the SDKs and jobs; routing opens. */
    @Test fun applicationStartsAndRoutingShowsItsFirstScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>() as KiabiApplication
        settle()

        assertTrue(app.initialized)
        assertTrue(app.notificationProvider is AndroidContextHolder)
        // a singleton of the graph: the application reads the same instance as a second lookup
        assertSame(app.appUpdateRepository, (app.a() as app.di.MainComponent).provider5.get())
        assertEquals("YOUR_BATCH_API_KEY", Batch.apiKey)
        assertEquals("KIABI_ID", Batch.Push.getChannelsManager().channelIdOverride)
        assertNotNull(FraudForceManager.configuration)

        setOnline(true)
        resetComposeDispatcher()
        ActivityScenario.launch(RoutingActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                assertTrue(Batch.Messaging.doNotDisturb)
                repeat(5) { if (activity.viewModel.routingStateFlow.value == LoadingState) settle() }
                // a first start: remote config answered, no onboarding done yet, so routing opens the onboarding
                val state = activity.viewModel.routingStateFlow.value
                assertTrue("$state", state is OnboardingNotCompleted)
            }
            settle() // the routing screen starts the onboarding on its next frame
            val next = shadowOf(app).nextStartedActivity
            assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        }
    }
}

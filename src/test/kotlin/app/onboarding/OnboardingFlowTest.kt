package app.onboarding

import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model2.EnvironmentEntity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.texts
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import store.readiness.ReadinessStatus

@RunWith(AndroidJUnit4::class)
class OnboardingFlowTest {
    /** Choosing France on the country step keeps it and moves the onboarding on to the favourite store step. */
    @Test fun pickingACountryMovesToTheFavouriteStoreStep() = freshStart {
        // a first start: no onboarding markers in the preferences
        ActivityScenario.launch(OnboardingActivity::class.java).use { scenario ->
            var status: ReadinessStatus? = null
            var environment: EnvironmentEntity? = null
            scenario.onActivity { activity ->
                val viewModel = activity.onboardingViewModel
                activity.lifecycleScope.launch { viewModel.onboardingStatus.collect { status = it } }
                activity.lifecycleScope.launch {
                    viewModel.environmentUseCases.countryRepository.getSelectedEnvironment().collect { environment = it }
                }
            }
            scenario.waitForTexts("France", "Spain")
            waitUntil { status != null }
            assertEquals(ReadinessStatus.COUNTRY_NOK, status)
            scenario.onActivity { click(it, "France") }
            waitUntil({ status to environment }) { status.let { it != null && it != ReadinessStatus.COUNTRY_NOK } && environment != null }
            assertEquals("FR", environment?.countryCode)
            assertEquals(ReadinessStatus.FAVORITE_STORE_NOK, status)
            // France has stores: the favourite store step is next, and the country list has left the screen
            waitUntil({ scenario.texts() }) { "Spain" !in scenario.texts() }
        }
    }
}

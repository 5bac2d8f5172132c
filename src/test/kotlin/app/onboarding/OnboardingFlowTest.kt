package app.onboarding

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model2.EnvironmentEntity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.clickThrough
import com.lorvavo.kiabi.typeCity
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.nodes
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.texts
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import store.readiness.ReadinessStatus

@RunWith(AndroidJUnit4::class)
class OnboardingFlowTest {
    /** Choosing France on the country step keeps it and moves the onboarding on to the favourite store step. */
    @Test fun pickingACountryMovesToTheFavouriteStoreStep() = freshStart {
        // a first start: no onboarding markers in the preferences
        ActivityScenario.launch(OnboardingActivity::class.java).use { scenario ->
            var environment: EnvironmentEntity? = null
            scenario.onActivity { activity ->
                activity.lifecycleScope.launch {
                    activity.onboardingViewModel.environmentUseCases.countryRepository.getSelectedEnvironment().collect { environment = it }
                }
            }
            val status = scenario.statusOnceListed()
            assertEquals(ReadinessStatus.COUNTRY_NOK, status())
            scenario.pickCountry()
            waitUntil({ status() to environment }) { status().let { it != null && it != ReadinessStatus.COUNTRY_NOK } && environment != null }
            assertEquals("FR", environment?.countryCode)
            assertEquals(ReadinessStatus.FAVORITE_STORE_NOK, status())
        }
    }

    /** On the favourite store step, its choose button opens the store sheet; typing a city lists the stores around it, nearest first. */
    @Test fun typingACityListsItsStores() = freshStart {
        ActivityScenario.launch(OnboardingActivity::class.java).use { scenario ->
            scenario.statusOnceListed()
            scenario.pickCountry()
            scenario.clickThrough("Store sheet primary action")
            typeCity(scenario, "Lille")
            val stores = listOf("Lille Centre", "Lille Euralille", "Paris Gare")
            scenario.waitForTexts(stores[0], stores[1])
            assertEquals(stores.take(2), scenario.texts().filter { it in stores })
            // the store sheet's list shows the stores that fit; scrolled to its end, the farthest comes last
            scenario.onActivity { a -> nodes(a).first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(2) }
            scenario.waitForTexts(stores[2])
            assertEquals(stores[2], scenario.texts().last { it in stores })
        }
    }

    /** The favourite store step shows its heading and buttons; its store sheet opens only once its choose button is tapped. */
    @Test fun theStoreStepOpensItsSheetOnTheChooseButton() = freshStart {
        ActivityScenario.launch(OnboardingActivity::class.java).use { scenario ->
            scenario.statusOnceListed()
            scenario.pickCountry()
            scenario.waitForTexts("Store sheet heading", "Store sheet primary action", "Store sheet secondary action")
            settle()
            val searchField = { var shown = false; scenario.onActivity { a -> shown = nodes(a).any { SemanticsActions.SetText in it.config } }; shown }
            assertFalse(scenario.texts().toString(), searchField())
            scenario.onActivity { click(it, "Store sheet primary action") }
            waitUntil({ scenario.texts() }, done = searchField)
        }
    }

    /**
     * Spain has no stores: picking it skips the favourite store step for good and shows the privacy step, where a
     * category shows the vendors that the backend gives Spain (tapped until the country's categories have come).
     */
    @Test fun aCountryWithoutStoresGoesOnToThePrivacyStep() = freshStart {
        ActivityScenario.launch(OnboardingActivity::class.java).use { scenario ->
            val status = scenario.statusOnceListed()
            scenario.pickCountry("Spain", "France")
            scenario.waitForTexts("privacy consent accept all")
            waitUntil({ status() }) { status() == ReadinessStatus.PRIVACY_NOK }
            waitUntil({ scenario.texts() }) {
                scenario.onActivity { if ("Analytics vendor" !in texts(it)) click(it, "privacy category ads description") }
                "Analytics vendor" in scenario.texts()
            }
        }
    }

    /** A country list that the remote config can't give (no country key) shows its error; its retry lists them once it can. */
    @Test fun theCountryListsRetryReadsTheConfigAgain() = freshStart { server ->
        System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement + ";\"country\":\"|\"land\":\"")
        ActivityScenario.launch(OnboardingActivity::class.java).use { scenario ->
            scenario.waitForTexts("Event error", "retry")
            System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
            scenario.onActivity { click(it, "retry") }
            scenario.waitForTexts("France", "Spain")
        }
    }

    /** App rules without their maintenance and update keys (unreadable) leave the country list as it is. */
    @Test fun appRulesWithoutTheirKeysStillListTheCountries() = freshStart { server ->
        val rules = ApplicationProvider.getApplicationContext<android.app.Application>().resources
            .getXml(com.lorvavo.kiabi.R.xml.remote_config_defaults).let { xml ->
                generateSequence { xml.next().takeIf { it != org.xmlpull.v1.XmlPullParser.END_DOCUMENT } }
                    .filter { it == org.xmlpull.v1.XmlPullParser.TEXT }.map { xml.text }.toList()
            }.let { texts -> texts[texts.indexOf("v8_appRules") + 1] }
        System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement + ";$rules|{}")
        ActivityScenario.launch(OnboardingActivity::class.java).use { it.waitForTexts("France", "Spain") }
    }

    /**
     * The onboarding's status as it goes, read once the country list shows and the status is known (the list answers a
     * tap from then on).
     */
    private fun ActivityScenario<OnboardingActivity>.statusOnceListed(): () -> ReadinessStatus? {
        var status: ReadinessStatus? = null
        onActivity { activity -> activity.lifecycleScope.launch { activity.onboardingViewModel.onboardingStatus.collect { status = it } } }
        waitForTexts("France", "Spain")
        waitUntil { status != null }
        return { status }
    }

    /**
     * Picks [country] (France unless told, whose stores bring the favourite store step next); the country list, known
     * by [other], leaves the screen.
     * The onboarding pushes a second country step once it knows its status, over the one it starts on: a pick made
     * on the first one before that push is made again on the second, and the list is to stay gone for a second.
     */
    private fun ActivityScenario<OnboardingActivity>.pickCountry(country: String = "France", other: String = "Spain") {
        var clickedAt = 0L
        waitUntil({ texts() }) {
            val shown = other in texts()
            if (shown && System.currentTimeMillis() - clickedAt > 2_000) {
                onActivity { click(it, country) }
                clickedAt = System.currentTimeMillis()
            }
            !shown && System.currentTimeMillis() - clickedAt > 1_000
        }
    }
}

package consent.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.PrivacyRoute
import app.privacy.PrivacyConsentViewModel
import app.remote.PrivacyRepository
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.lorvavo.kiabi.openRoute

/** E3 from the settings' privacy page: a category shows its vendors (VendorToggleLambda), "refuse all" answers every category (SetCookiesLambda). */
@RunWith(AndroidJUnit4::class)
class PrivacyChoicesScreenTest {
    @Test fun aCategoryShowsItsVendorsAndRefuseAllAnswersEveryCategory() = openRoute(PrivacyRoute.INSTANCE) { scenario, _ ->
        // the advertising category (consent category 1) opens the sheet of the vendors the backend gives it
        scenario.waitForTexts("privacy category ads description")
        var viewModel: PrivacyConsentViewModel? = null
        scenario.onActivity { activity ->
            val store = activity.navController.currentBackStackEntry!!.viewModelStore
            viewModel = store.keys().map { store[it] }.filterIsInstance<PrivacyConsentViewModel>().single()
        }
        // a category's tap does nothing until the country's categories have come from the backend: the user taps again
        waitUntil({ viewModel!!.vendors.value }) {
            scenario.onActivity { click(it, "privacy category ads description") }
            viewModel!!.isModalVisible.value
        }
        assertEquals(listOf("Analytics vendor"), viewModel!!.vendors.value?.vendors?.map { it.name })
        scenario.waitForTexts("privacy consent refuse all")
        scenario.onActivity { click(it, "privacy consent refuse all") }
        waitUntil({ PrivacyRepository.currentConsent() }) {
            val consent = PrivacyRepository.currentConsent()
            listOf(consent.personalizedAds, consent.performance, consent.customerRelationship, consent.socialNetworks, consent.personalization).none { it.enabled }
        }
    }
}

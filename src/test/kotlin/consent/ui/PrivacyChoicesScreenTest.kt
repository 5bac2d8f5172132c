package consent.ui

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.PrivacyRoute
import app.preferences.userDataStore
import app.privacy.PrivacyConsentViewModel
import app.remote.PrivacyRepository
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.clickText
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.withoutInfiniteAnimations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import scoring.CountryRoomModel
import shopserver.ShopServer

/** E3 from the settings' privacy page: a category shows its vendors (VendorToggleLambda), "refuse all" answers every category (SetCookiesLambda). */
@RunWith(AndroidJUnit4::class)
class PrivacyChoicesScreenTest {
    @Test fun aCategoryShowsItsVendorsAndRefuseAllAnswersEveryCategory(): Unit = withoutInfiniteAnimations {
        System.setProperty("firebase.remoteconfig.replace", ShopServer.startLocal().remoteConfigReplacement)
        setOnline(true)
        resetComposeDispatcher()
        runBlocking { ApplicationProvider.getApplicationContext<android.app.Application>().userDataStore.edit { it.clear() } }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            settle()
            scenario.onActivity { activity ->
                val countries = activity.mainViewModel.wishListUseCase.countryRepository
                runBlocking(Dispatchers.IO) { countries.countryDao.insert(CountryRoomModel("FR", "production")) }
                activity.navController.navigate(PrivacyRoute)
            }
            settle()
            // the advertising category (consent category 1) opens the sheet of the vendors the backend gives it
            scenario.onActivity { clickText(it, "privacy category ads description") }
            settle()
            scenario.onActivity { activity ->
                val store = activity.navController.currentBackStackEntry!!.viewModelStore
                val viewModel = store.keys().map { store[it] }.filterIsInstance<PrivacyConsentViewModel>().single()
                assertTrue(viewModel.isModalVisible.value)
                assertEquals(listOf("Analytics vendor"), viewModel.vendors.value?.vendors?.map { it.name })
            }
            scenario.onActivity { clickText(it, "privacy consent refuse all") }
            settle()
            val consent = PrivacyRepository.currentConsent()
            assertFalse(listOf(consent.personalizedAds, consent.performance, consent.customerRelationship, consent.socialNetworks, consent.personalization).any { it.enabled })
        }
    }
}

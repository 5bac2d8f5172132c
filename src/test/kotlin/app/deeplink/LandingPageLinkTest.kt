/*
 * Launches MainActivity from an intent whose data is a shop contact-page URL, with France chosen
 * first. It then polls in two stages: first until the navigation controller's current destination
 * has LandingPageRoute, then until the web view's loaded URL equals the link exactly.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.LandingPageRoute
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.chooseFrance
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.loadedUrl
import com.lorvavo.kiabi.waitUntil
import org.junit.Test
import org.junit.runner.RunWith

/** A shop link that fits none of the app's screens (its contact page) opens as a landing page, whose web view loads it. */
@RunWith(AndroidJUnit4::class)
class LandingPageLinkTest {
    @Test fun aShopPageLinkLoadsInTheLandingPage() = freshStart {
        chooseFrance()
        val page = "https://www.shop.example/fr/contact"
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(Uri.parse(page))
        ActivityScenario.launch<MainActivity>(link).use { scenario ->
            var shown = false
            // onActivity runs the block on the main thread and returns after it, so shown is set
            // before it is read.
            waitUntil { scenario.onActivity { shown = it.navController.currentDestination?.hasRoute(LandingPageRoute::class) == true }; shown }
            var loaded: String? = null
            // The match is exact, so any other loaded URL keeps the wait going until it times out.
            waitUntil({ loaded }) { scenario.onActivity { loaded = loadedUrl(it) }; loaded == page }
        }
    }
}

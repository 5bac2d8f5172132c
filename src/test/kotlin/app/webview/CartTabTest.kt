package app.webview

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.MainTab
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.chooseFrance
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.loadedUrl
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CartTabTest {
    /** The cart tab opens the environment's cart page (its web site, replaced by the local server, plus the cart path). */
    @Test fun cartTabLoadsTheCartPage() = freshStart { server ->
        // France chosen at onboarding: its web site is https://www.shop.example/fr/, served here by the local server
        chooseFrance()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.waitForTexts("home")
            // What the cart tab does (the tab bar may sit under the update prompt).
            scenario.onActivity { it.navController.navigate(MainTab.CART.route) }
            var loaded: String? = null
            waitUntil({ loaded }) { scenario.onActivity { loaded = loadedUrl(it) }; loaded == server.baseUrl.trimEnd('/') + "/fr/cart" }
        }
    }
}

package app.webview

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.MainTab
import com.lorvavo.kiabi.loadedUrl
import com.lorvavo.kiabi.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import com.lorvavo.kiabi.openRoute

@RunWith(AndroidJUnit4::class)
class CartTabTest {
    /** The cart tab opens the environment's cart page (its web site, replaced by the local server, plus the cart path). */
    // France chosen at onboarding: its web site is https://www.shop.example/fr/, served here by the local server; what
    // the cart tab does (the tab bar may sit under the update prompt)
    @Test fun cartTabLoadsTheCartPage() = openRoute(MainTab.CART.route) { scenario, server ->
        var loaded: String? = null
        waitUntil({ loaded }) { scenario.onActivity { loaded = loadedUrl(it) }; loaded == server.baseUrl.trimEnd('/') + "/fr/cart" }
    }
}

package app.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.MainTab
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.withoutInfiniteAnimations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import scoring.CountryRoomModel
import shopserver.ShopServer

@RunWith(AndroidJUnit4::class)
class CartTabTest {
    /** The cart tab opens the environment's cart page (its web site, replaced by the local server, plus the cart path). */
    @Test fun cartTabLoadsTheCartPage() {
        val server = ShopServer.startLocal()
        System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        setOnline(true)
        resetComposeDispatcher()
        withoutInfiniteAnimations {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                settle()
                // France chosen at onboarding: its web site is https://www.shop.example/fr/, served here by the local server
                scenario.onActivity { activity ->
                    val countries = activity.mainViewModel.wishListUseCase.countryRepository
                    runBlocking(Dispatchers.IO) { countries.countryDao.insert(CountryRoomModel("FR", "production")) }
                }
                settle()
                // What the cart tab does (the tab bar may sit under the update prompt).
                scenario.onActivity { it.navController.navigate(MainTab.CART.route) }
                settle()
                scenario.onActivity { activity ->
                    fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
                    val webView = find(activity.window.decorView)!!
                    assertEquals(server.baseUrl.trimEnd('/') + "/fr/cart", shadowOf(webView).lastLoadedUrl?.substringBefore('?')?.trimEnd('/'))
                }
            }
        }
    }
}

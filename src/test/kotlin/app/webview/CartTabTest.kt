package app.webview

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.MainTab
import com.lorvavo.kiabi.loadedUrl
import com.lorvavo.kiabi.waitUntil
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.lorvavo.kiabi.nodes
import org.robolectric.Shadows.shadowOf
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

    /** The cart page's loading bar goes once the web view loads the page (it stayed over the page for ever). */
    @Test fun theLoadingBarGoesOnceThePageLoads() = openRoute(MainTab.CART.route) { scenario, _ ->
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun loadingBars(): Int { var n = 0; scenario.onActivity { a -> n = nodes(a).count { SemanticsProperties.ProgressBarRangeInfo in it.config } }; return n }
        var page: WebView? = null
        waitUntil { scenario.onActivity { page = find(it.window.decorView) }; page != null && loadingBars() > 0 }
        // the page loads (again), its start and end reported to the web view's client as a device's web view does
        scenario.onActivity { shadowOf(page!!).performSuccessfulPageLoadClientCallbacks(); page!!.loadUrl(page!!.url!!) }
        waitUntil({ loadingBars() }) { loadingBars() == 0 }
    }
}

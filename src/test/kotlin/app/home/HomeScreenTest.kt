package app.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.startMainActivity
import app.navigation2.ProductListRoute
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.nodes
import com.lorvavo.kiabi.openRoute
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Test
import org.junit.runner.RunWith

/** The home tab shows the backend's homepage blocks as the story carousel, their media cached. */
@RunWith(AndroidJUnit4::class)
class HomeScreenTest {
    @Test fun theFirstStartShowsTheBlocksWithTheirTextsAndABlockOpensItsLink() = freshStart { server ->
        startMainActivity().use { scenario ->
            // the first start loads the blocks and downloads their media (the block without media has none)
            val cache = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "homepage")
            waitUntil({ server.requests }) { !cache.list().isNullOrEmpty() }
            assertEquals(listOf("GET /v1/homepage", "GET /img/home-tops.png"), server.requests.filter { "homepage" in it || "/img/" in it })
            // the carousel comes once the media is in: the block's page, its texts, button and legal notice, and the logo show
            scenario.waitForTexts("Storefront", "Spring tops", "New season", "Shop tops", "Offer valid while stocks last")
            // the button opens the block's link, relative to the shop site: the category of the tops
            scenario.onActivity { click(it, "Shop tops") }
            waitUntil({ server.requests }) { server.requests.any { it.startsWith("GET /v1/products/search") && "url=woman-tops_8724" in it } }
            scenario.onActivity { assertTrue(it.navController.currentBackStackEntry!!.destination.route!!.startsWith(ProductListRoute::class.java.name)) }
        }
    }

    /** A block's link to a universe's page (a product list by its URL) lists the products of its categories, as its id would. */
    @Test @org.robolectric.annotation.Config(qualifiers = "h1000dp") // the list keeps the tabs' bar: its third card in view
    fun aLinkToAUniverseListsItsCategoriesProducts() = openRoute(ProductListRoute("woman_6102", searchType = "URL")) { scenario, _ ->
        scenario.waitForTexts("Blue cotton t-shirt", "Red cotton t-shirt", "Black denim jeans")
    }

    /** Back on the home tab, the account tab's bar (its settings button) is gone: the home shows no bar, as at the start. */
    @Test fun theHomeShowsNoBarOfTheTabBefore() = freshStart { _ ->
        startMainActivity().use { scenario ->
            fun buttons(): Int { var n = 0; scenario.onActivity { n = nodes(it).count { node -> SemanticsActions.OnClick in node.config } }; return n }
            scenario.waitForTexts("Shop tops")
            val atStart = buttons()
            scenario.onActivity { click(it, "account") }
            scenario.waitForTexts("Settings panel continue")
            scenario.onActivity { click(it, "home") }
            scenario.waitForTexts("Shop tops")
            assertEquals(atStart, buttons())
        }
    }
}

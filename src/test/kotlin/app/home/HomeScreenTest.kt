package app.home

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.catalog.click
import app.catalog.startMainActivity
import app.navigation2.ProductListRoute
import app.catalog.texts
import com.lorvavo.kiabi.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import shopserver.ShopServer

/** B1: the home tab shows the backend's homepage blocks as the story carousel, their media cached. */
@RunWith(AndroidJUnit4::class)
class HomeScreenTest {
    companion object {
        lateinit var server: ShopServer

        @JvmStatic @BeforeClass fun startBackend() {
            server = ShopServer.startLocal()
            System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        }
    }

    @Test fun theFirstStartShowsTheBlocksWithTheirTextsAndABlockOpensItsLink() {
        startMainActivity().use { scenario ->
            // the first start loads the blocks and downloads their media (the block without media has none)
            assertEquals(listOf("GET /v1/homepage", "GET /img/home-tops.png"), server.requests.filter { "homepage" in it || "/img/" in it })
            // the carousel comes once the media is in: the block's page, its texts and button, and the logo show
            scenario.onActivity { assertTrue(texts(it).containsAll(listOf("Storefront", "Spring tops", "New season", "Shop tops"))) }
            // the button opens the block's link, relative to the shop site: the category of the tops
            scenario.onActivity { click(it, "Shop tops") }
            settle()
            scenario.onActivity { assertTrue(it.navController.currentBackStackEntry!!.destination.route!!.startsWith(ProductListRoute::class.java.name)) }
            assertTrue(server.requests.any { it.startsWith("GET /v1/products/search") && "url=woman-tops_8724" in it })
        }
    }
}

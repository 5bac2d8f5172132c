package app.home

import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.catalog.startMainActivity
import app.catalog.texts
import com.lorvavo.kiabi.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import shopserver.ShopServer

/** The home tab: the backend's homepage blocks, their media cached, shown as the story carousel. */
@RunWith(AndroidJUnit4::class)
class HomeScreenTest {
    companion object {
        lateinit var server: ShopServer

        @JvmStatic @BeforeClass fun startBackend() {
            server = ShopServer.startLocal()
            System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        }
    }

    @Test fun theHomeTabShowsTheHomepageBlocksOnceTheirMediaIsCached() {
        startMainActivity().use { scenario ->
            // the first start loads the blocks and downloads their media (the block without media has none)
            assertEquals(listOf("GET /v1/homepage", "GET /img/home-tops.png"), server.requests.filter { "homepage" in it || "/img/" in it })
            // the carousel reads the cache when the screen resumes: back to the app, the block's page and the logo show
            scenario.moveToState(Lifecycle.State.CREATED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            settle()
            scenario.onActivity { assertTrue(texts(it).contains("Storefront")) }
        }
    }
}

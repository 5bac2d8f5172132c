package app.home

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import java.io.File
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.catalog.startMainActivity
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The home tab: the backend's homepage blocks, their media cached, shown as the story carousel. */
@RunWith(AndroidJUnit4::class)
class HomeScreenTest {
    @Test fun theHomeTabShowsTheHomepageBlocksOnceTheirMediaIsCached() = freshStart { server ->
        startMainActivity().use { scenario ->
            // the first start loads the blocks and downloads their media (the block without media has none)
            val cache = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "homepage")
            waitUntil({ server.requests }) { !cache.list().isNullOrEmpty() }
            assertEquals(listOf("GET /v1/homepage", "GET /img/home-tops.png"), server.requests.filter { "homepage" in it || "/img/" in it })
            // the carousel reads the cache when the screen resumes: back to the app, the block's page and the logo show
            scenario.moveToState(Lifecycle.State.CREATED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            scenario.waitForTexts("Storefront")
        }
    }
}

/*
 * Checks the home page load end to end. Shop data from the stubs file is rewritten with its
 * homepage items reversed and served by a local shop server. It is then fetched through
 * HomepageCache and passed by loadHomepage into a FlowCollector that records each emission. The
 * single emission must be a success holding a HomePageEntity whose blocks come back in position
 * order despite the reversed storage. The first block must carry its call to action and full image
 * URL, and the block without media must get an empty image.
 */
package app.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model2.CallToAction
import app.model2.HomePageEntity
import app.model2.HomepageImageContent
import app.ui3.Logger2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import result.SuccessResult
import shopserver.ShopServer
import com.lorvavo.kiabi.apiServices

/** The home page load (HomeViewModel's flow body): the backend's blocks in position order, mapped to the home model. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class HomepageLoadTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun blocksComeInPositionOrderWithTheirMediaAndCallToAction() = runBlocking {
        // The shop data with the two home blocks stored in reverse order.
        val data = Json.parseToJsonElement(File("stubs/server/shop-data.json").readText()).jsonObject
        // getValue throws if either the homepage key or the items key is missing, so a changed
        // stubs file fails here.
        val items = data.getValue("homepage").jsonObject.getValue("items").jsonArray
        // Adding a pair to the map replaces only the homepage entry and keeps every other
        // top-level key of the shop data.
        val reversed = JsonObject(data + ("homepage" to JsonObject(mapOf("items" to JsonArray(items.reversed())))))
        val dataFile = tmp.newFile("shop-data.json").apply { writeText(reversed.toString()) }

        ShopServer(dataFile).start().use { server ->
            val api = apiServices(server.baseUrl)
            val cache = HomepageCache(api.homepage, ApplicationProvider.getApplicationContext(), Logger2(0))
            val emitted = mutableListOf<Result<*>>()
            // loadHomepage is an extension on the collector, so every result it emits lands in
            // emitted; the next line expects exactly one.
            FlowCollector<Result<*>> { emitted += it }.loadHomepage(cache, CoroutineScope(Dispatchers.IO))

            val home = (emitted.single() as SuccessResult<*>).value as HomePageEntity
            assertEquals(listOf("Spring tops", "Kids hoodies"), home.homepageContent.map { it.title })
            val first = home.homepageContent[0] as HomepageImageContent
            assertEquals(CallToAction("/woman-tops_8724", "Shop tops"), first.callToAction)
            // The image path is resolved against the server's base URL.
            assertEquals(server.baseUrl + "img/home-tops.png", first.image.url)
            // A block without media gets an empty one.
            assertEquals("", (home.homepageContent[1] as HomepageImageContent).image.url)
        }
    }
}

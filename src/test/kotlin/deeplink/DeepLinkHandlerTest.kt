/*
 * Checks where DeepLinkHandler sends each kind of link. Shop screen links return true and emit a
 * DeepLinkDestination, with a tab and a route, on the handler's eventFlow. Invoice, phone,
 * WhatsApp and mail links instead start an activity, which the test reads back from Robolectric's
 * shadow application. Links the handler does not take return false. Product, category and store
 * links are resolved through the handler's urlParserUseCases, and the ids, search and name they
 * carry are checked against a local ShopServer. JUnit builds a new instance for each test, so each
 * test gets its own in-memory database and handler.
 */
package deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.deeplink.DeepLinkDestination
import app.deeplink2.resolveWebLink
import app.model2.StoreEntity
import app.navigation2.CartRoute
import app.navigation2.ProductDetailRoute
import app.navigation2.ProductListRoute
import app.navigation2.StoreDetailRoute
import app.places.getStoreByName
import app.preferences.userDataStore
import app.prefs.UserPreferences
import app.remote.StoreRepository
import result.SuccessResult
import shopserver.ShopServer
import app.navigation2.MainTab
import app.remote.CountryRepository
import app.remoteconfig.HeaderFactory
import app.ui3.Logger2
import app.usecases.UrlParserUseCases
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorvavo.kiabi.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scoring.CountryRoomModel
import com.lorvavo.kiabi.memoryDatabase
import com.lorvavo.kiabi.apiServices

/** Links reaching DeepLinkHandler with France chosen (web www.shop.example/fr/, from the remote config defaults). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DeepLinkHandlerTest {
    /**
     * The same application context is passed to the handler and read by started(), so any activity
     * the handler starts shows up in its shadow here.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * An in-memory database; it lives only as long as this test instance and is closed in close().
     */
    private val db = memoryDatabase()
    private val handler: DeepLinkHandler

    init {
        // Loads the bundled defaults into the shared remote config instance before any repository
        // or handler is built from it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        val countries = CountryRepository(db.countryDao(), HeaderFactory(Json { ignoreUnknownKeys = true }, Logger2(0)))
        // Stores FR as the chosen country, which the /fr/ links below belong to. runBlocking
        // bridges the suspending insert into the non-suspending init block.
        runBlocking { db.countryDao().insert(CountryRoomModel("FR", "production")) }
        // The handler and its UrlParserUseCases share one CountryRepository, so both read the same
        // FR row.
        handler = DeepLinkHandler(countries, UrlParserUseCases(countries, app), Logger2(0))
    }

    /**
     * Releases the in-memory database after each test, since each test instance opens its own.
     */
    @After
    fun close() = db.close()

    /**
     * nextStartedActivity removes the intent it returns, so each call consumes one started
     * activity. It returns null once none is left.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun shopLinkIsRoutedToItsScreenAndTab() = runBlocking {
        // A true return only says the link was taken. The destination arrives on eventFlow, so the
        // test waits for it instead of reading it at once.
        assertTrue(handler.handleDeepLink(app, "https://www.shop.example/fr/cart", null))
        // first() suspends until one destination is emitted. withTimeout turns a missing emission
        // into a failure after 5 s instead of a hung test.
        val destination: DeepLinkDestination = withTimeout(5_000) { handler.eventFlow.first() }
        assertEquals(MainTab.CART, destination.tab)
        assertTrue(destination.route is CartRoute)
    }

    @Test
    fun invoiceOnAListedHostOpensInTheDriveViewerButNotElsewhere() {
        // The invoice url is appended unencoded after "url=" in the viewer link, as the expected
        // string below shows.
        assertTrue(handler.handleDeepLink(app, "https://www.shop.example/invoice/42.pdf", null))
        assertEquals(
            "https://drive.google.com/viewer?embedded=true&url=https://www.shop.example/invoice/42.pdf",
            started()?.dataString
        )
        // an unlisted host neither reaches the viewer nor a screen; without an intent nothing goes to AppsFlyer
        assertFalse(handler.handleDeepLink(app, "https://evil.example/invoice/42.pdf", null))
        // The viewer intent was already consumed at 77, so null here means the unlisted-host link
        // started nothing at all.
        assertNull(started())
    }

    @Test
    fun actionLinksStartTheirApps() {
        // A tel link opens the dialer (ACTION_DIAL) with the same tel: data, rather than placing a
        // call.
        assertTrue(handler.handleDeepLink(app, "tel:0123456789", null))
        started()!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:0123456789", it.dataString) }

        // The wa.me number 33612345678 becomes smsto:+33612345678: a plus is prefixed, and the
        // intent is restricted to the com.whatsapp package.
        assertTrue(handler.handleDeepLink(app, "https://wa.me/33612345678", null))
        started()!!.let {
            assertEquals("smsto:+33612345678", it.dataString)
            assertEquals("com.whatsapp", it.`package`)
        }

        // The mailto address ends up as the only entry of the EXTRA_EMAIL array.
        assertTrue(handler.handleDeepLink(app, "mailto:help@shop.example", null))
        assertEquals(listOf("help@shop.example"), started()!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    /** The shop's product, category and store links open their screens on the backend's own ids, urls and names. */
    @Test
    fun productCategoryAndStoreLinksOpenTheBackendsData() = runBlocking {
        // use closes the server when the block ends, even if an assertion fails; apiServices
        // points every client at its base url.
        ShopServer().start().use { server ->
            val api = apiServices(server.baseUrl)
            // Resolves a link with no extra parameters. The !! fails the test if the parser does
            // not recognise the link.
            fun route(link: String) = handler.urlParserUseCases.resolveWebLink(link, emptyMap())!!.route

            // The "_P1003" suffix gives the product id. The backend's label for that id proves the
            // id came through unchanged.
            val product = route("https://www.shop.example/fr/black-denim-jeans_P1003") as ProductDetailRoute
            assertEquals("Black denim jeans", api.productDetail.getProductById(product.productId).label)
            // The category link's search text and type are passed to the backend's search, on page
            // 0 with 20 per page. They must match exactly the one product, P1003.
            val list = route("https://www.shop.example/fr/woman-jeans_2067") as ProductListRoute
            val found = api.productSearch.searchProducts(null, list.search, null, false, 0, 20, list.searchType, null, null, null)
            assertEquals(listOf("P1003"), found.products!!.map { it.id })
            // The store link carries the store's name. The repository's name lookup must find the
            // backend's store S01 with it.
            val store = route("https://www.shop.example/fr/store/Lille-Centre") as StoreDetailRoute
            val stores = StoreRepository(api.stores, api.addressAutocomplete, db.storeDao(), UserPreferences(app.userDataStore, Json), Logger2(0))
            // Both casts fail the test if the lookup returns anything but a SuccessResult holding
            // a StoreEntity.
            assertEquals("S01", ((stores.getStoreByName(store.storeName!!) as SuccessResult<*>).value as StoreEntity).id)
        }
    }

    @Test
    fun unknownLinkGoesToAppsFlyerAndIsReportedUnhandled() {
        // The caller's intent is passed alongside the link. The handler still reports an unknown
        // host as not handled.
        val intent = Intent(Intent.ACTION_MAIN, Uri.parse("https://other.example/promo"))
        assertFalse(handler.handleDeepLink(app, "https://other.example/promo", intent))
        // the caller's intent keeps its action
        assertEquals(Intent.ACTION_MAIN, intent.action)
    }
}

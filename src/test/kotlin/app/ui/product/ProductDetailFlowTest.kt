package app.ui.product

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.NavigationActionLambda
import app.navigation2.ProductEcoContributionsRoute
import app.navigation2.ProductGalleryRoute
import app.navigation2.ProductStockStoreRoute
import app.navigation2.StoreDetailRoute
import app.remote.UserModelSaver
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.chooseFrance
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.nodes
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import com.lorvavo.kiabi.type
import com.lorvavo.kiabi.clickNode
import com.lorvavo.kiabi.pendingDatadogClicks
import com.lorvavo.kiabi.viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import scoring.UserRoomModel
import shopserver.ShopServer
import com.lorvavo.kiabi.launchMain
import com.lorvavo.kiabi.waitForStoreRefresh
import com.lorvavo.kiabi.loadedUrl
import com.lorvavo.kiabi.typeCity

/**
 * The product page as a product tile opens it from MainActivity, against the replacement backend: what it
 * shows and adds to the cart, its wish-list heart, and the pages its parts open (gallery, composition
 * and care, environmental impact and eco contributions, shipping and seller, stock in store, customisation).
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h3000dp") // tall enough for the whole page without scrolling
class ProductDetailFlowTest {
    private lateinit var server: ShopServer

    /**
     * Opens [productId]'s page from MainActivity (France chosen at onboarding; [before], when given, run in
     * an earlier start of the activity, whose state the next start loads), waits for the page to show [shown], then runs
     * [check]; from a fresh start.
     */
    private fun open(productId: String, before: ((MainActivity) -> Unit)? = null, shown: List<String> = listOf("Product care instructions"), check: (ActivityScenario<MainActivity>) -> Unit) = freshStart {
        server = it
        chooseFrance()
        if (before != null) launchMain().use { scenario ->
            scenario.onActivity(before)
            settle()
        }
        launchMain().use { scenario ->
            // a product tile's click; then the page, once its list is laid out (its rows under the app bar)
            scenario.onActivity { NavigationActionLambda(it.navController as NavHostController, 2)(productId) }
            scenario.waitForTexts(*shown.toTypedArray())
            check(scenario)
        }
    }

    /** Name, price, colours, sizes, delivery and the store row show; add to cart sends the default size. */
    @Test fun productPageShowsTheProductAndAddsASizeToTheBackendCart() = open("P1001") { scenario ->
        scenario.onActivity { activity ->
            val shown = texts(activity)
            assertTrue(shown.toString(), shown.containsAll(listOf(
                "Blue cotton t-shirt", "€8", "S", "M", "L", "[Blue]", "[Red]",
                "pdp shipping home delay fr", "product detail stock in store",
            )))
            click(activity, "product detail add to cart")
        }
        settle(); settle()
        // the default size (the first in stock) is in a new cart of the backend
        assertEquals(listOf("R1001BLUS"), server.carts.values.single())
    }

    /** The help under add to cart gives the size's price, its string's argument (the string had no placeholder: the price was dropped). */
    @Test fun addToCartHelpGivesTheSizesPrice() = open("P1001") { scenario ->
        scenario.waitForTexts("add to cart deliver before €8")
    }

    /** Add to cart tapped twice before the backend answers: both items go to the one cart (the second tap made a second cart, and the first item was lost with it). */
    @Test fun addToCartTappedTwiceFillsOneCart() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "product detail add to cart"); click(it, "product detail add to cart") }
        waitUntil({ server.carts }) { server.carts.values.sumOf { it.size } == 2 }
        assertEquals(listOf(listOf("R1001BLUS", "R1001BLUS")), server.carts.values.toList())
    }

    /** The hoodie's first size is out of stock: the page adds the first size in stock; picked, 4Y offers no add to cart but says so. */
    @Test fun outOfStockSizeIsSaidAndNotAdded() = open("P1004", shown = listOf("4Y", "product detail add to cart")) { scenario ->
        scenario.onActivity { click(it, "product detail add to cart") }
        waitUntil({ server.carts }) { server.carts.values.singleOrNull() == listOf("R1004GRN6Y") }
        scenario.onActivity { click(it, "4Y") }
        scenario.waitForTexts("out of stock generic message")
        scenario.onActivity { assertFalse(texts(it).toString(), "product detail add to cart" in texts(it)) }
    }

    /** The product's recommendations (its universe's other products) and its look show, asked of the backend. */
    @Test fun recommendationsAndLookShowTheBackendProducts() = open("P1001") { scenario ->
        scenario.waitForTexts("You may also like", "Red cotton t-shirt", "Complete look title")
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /v1/products/look-recommendations") && "refCo=R1001" in it })
    }

    /** The look's and the recommendations' products show their stickers (the jeans' "-20%"). */
    @Test fun recommendedProductsShowTheirStickers() = open("P1001") { scenario ->
        scenario.waitForTexts("Complete look title", "-20%")
    }

    /** A colour picked shows that colour's product, asked of the backend by the id its variant gives. */
    @Test fun pickedColourShowsItsProduct() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "[Red]") }
        scenario.waitForTexts("The same t-shirt in red.", "R1002")
    }

    /** The page asks the backend for its product once, and for a colour picked once (its view model's productFlow, a second name for productStateFlow, was a second collection asking again). */
    @Test fun pageAsksForItsProductAndColourOnce() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "[Red]") }
        scenario.waitForTexts("The same t-shirt in red.")
        settle()
        assertEquals(server.requests.toString(), listOf(1, 1), listOf("P1001", "1002").map { id -> server.requests.count { it == "GET /v1/products/$id" } })
    }

    /** Share sends the shown colour's web address with its name as the shared text's title (the added share left the title out). */
    @Test fun shareSendsTheShownColoursAddressAndName() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "[Red]") }
        scenario.waitForTexts("The same t-shirt in red.")
        // the app bar's share button, left of the wish-list heart's
        scenario.onActivity { a -> nodes(a).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.top in 100f..200f && it.boundsInWindow.left > 200 }.minBy { it.boundsInWindow.left }.config[SemanticsActions.OnClick].action!!() }
        val send = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/fr/red-cotton-t-shirt_P1002"))
        assertEquals("Red cotton t-shirt", send.getStringExtra(Intent.EXTRA_TITLE))
    }

    /** After a colour pick, the composition and the environmental impact are those of the colour's product. */
    @Test fun compositionAndImpactFollowThePickedColour() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "[Red]") }
        scenario.waitForTexts("The same t-shirt in red.", "Product care instructions")
        scenario.onActivity { click(it, "Product care instructions") }
        scenario.waitForTexts("95% cotton, 5% elastane")
        scenario.onActivity { it.navController.popBackStack() }
        scenario.waitForTexts("Product sustainability")
        scenario.onActivity { click(it, "Product sustainability") }
        scenario.waitForTexts("Weaving: Portugal")
    }

    /** Once the size profile gives a size, the page shows it with its chip's badge and still answers a colour pick. */
    @Test fun pageAnswersAfterTheSizeProfileGivesASize() = open("P1001") { scenario ->
        saveSizeProfile(scenario)
        scenario.onActivity { it.navController.popBackStack() }
        scenario.waitForTexts("Order success message S")
        settle()
        scenario.onActivity { click(it, "[Red]") }
        scenario.waitForTexts("The same t-shirt in red.")
    }

    /** A colour picked asks for its own eligibility: the red t-shirt has none, so "find my size" goes (the blue one's stayed). */
    @Test fun findMySizeFollowsThePickedColour() = open("P1001", shown = listOf("Order action button")) { scenario ->
        scenario.onActivity { click(it, "[Red]") }
        scenario.waitForTexts("The same t-shirt in red.")
        waitUntil({ server.requests }) { "GET /v1/products/R1002/eligibility-for-size-recommendation" in server.requests }
        settle()
        scenario.onActivity { assertFalse(texts(it).toString(), "Order action button" in texts(it)) }
    }

    /** The size profile saved on the t-shirt gives the kids hoodie its own size, not the t-shirt's (the backend answered S). */
    @Test fun sizeProfileGivesAnotherProductItsOwnSize() = open("P1001") { scenario ->
        saveSizeProfile(scenario)
        scenario.onActivity { it.navController.popBackStack() }
        scenario.waitForTexts("Order success message S")
        scenario.onActivity { NavigationActionLambda(it.navController as NavHostController, 2)("P1004") }
        scenario.waitForTexts("Green kids hoodie", "Order success message 8Y")
    }

    /** From the product page's "find my size", the profile (gender, bra size, fit) saved; its result shown. */
    private fun saveSizeProfile(scenario: ActivityScenario<MainActivity>) {
        for (answer in listOf("Order action button", "FEMALE", "95", "D", "NORMAL", "optimal size save")) {
            scenario.waitForTexts(answer)
            if (answer == "optimal size save") scenario.onActivity { type(it, "Birth year", "1990") }
            scenario.onActivity { click(it, answer) }
        }
        scenario.waitForTexts("Recommended size: S")
    }

    /** A recommended product opens its page; back on the first product's page, the main tabs stay hidden. */
    @Test fun backFromARecommendedProductKeepsTheTabsHidden() = open("P1001") { scenario ->
        scenario.waitForTexts("Red cotton t-shirt")
        scenario.onActivity { click(it, "Red cotton t-shirt") }
        scenario.waitForTexts("The same t-shirt in red.")
        settle()
        scenario.onActivity { it.navController.popBackStack() }
        scenario.waitForTexts("A soft cotton t-shirt.")
        settle()
        scenario.onActivity { assertFalse(texts(it).toString(), "home" in texts(it)) }
    }

    /** The product's reviews summary opens its reviews under the product's name. */
    @Test fun reviewsSummaryOpensTheReviewsUnderTheProductName() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "(2)") }
        scenario.waitForTexts("2 reviews count")
        settle()
        scenario.onActivity { assertTrue(texts(it).toString(), "Blue cotton t-shirt" in texts(it) && "product detail add to cart" !in texts(it)) }
    }

    /** The jeans' page counts the backend's twelve reviews (their average its rating) and opens them. */
    @Test fun jeansPageCountsItsReviewsAndOpensThem() = open("P1003", shown = listOf("3.8", "(12)")) { scenario ->
        scenario.onActivity { click(it, "(12)") }
        scenario.waitForTexts("12 reviews count")
    }

    /** A review posted to the backend counts in the product page's reviews summary and its rating (both stayed at the data's). */
    @Test fun postedReviewCountsOnTheProductPage() = freshStart {
        server = it
        val body = """{"agreedToTermsAndConditions":true,"userEmail":"cleo@example.com","userNickname":"cleo","reviewText":"Soft.","isRecommended":true,"rating":5,"title":"Nice"}"""
        (java.net.URL(server.baseUrl.trimEnd('/') + "/v1/products/P1001/reviews").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            outputStream.use { o -> o.write(body.toByteArray()) }
            assertEquals(201, responseCode)
        }
        chooseFrance()
        launchMain().use { scenario ->
            scenario.onActivity { NavigationActionLambda(it.navController as NavHostController, 2)("P1001") }
            // the average of 5, 4 and the posted 5, as the reviews page gives it
            scenario.waitForTexts("Blue cotton t-shirt", "(3)", "4.7")
        }
    }

    /** The heart of the app bar adds the product to the signed-in user's wish list. */
    @Test fun heartAddsTheProductToTheWishList() {
        open("P1001", before = ::signedInWithWishList) { scenario ->
            scenario.onActivity { click(it, "[wishlist]") }
            settle()
            assertEquals(server.requests.toString(), listOf("R1001_BLU"), server.wishlists["W1"])
        }
    }

    /** Signed in, a size added after the heart goes to the cart of the session id that the wish list stored. */
    @Test fun addToCartAfterTheHeartFillsTheSessionsCart() {
        open("P1001", before = ::signedInWithWishList) { scenario ->
            scenario.onActivity { click(it, "[wishlist]") }
            settle()
            scenario.onActivity { click(it, "product detail add to cart") }
            waitUntil({ server.requests }) { server.carts["W1"] == listOf("R1001BLUS") }
        }
    }

    /** A recommendation's heart is tracked as the cross-sell carousel's, as the first commit's handler (kind 0) has it (the added row said "you may also like"). */
    @Test fun recommendationHeartIsTrackedAsCrossSell() {
        open("P1001", before = ::signedInWithWishList, shown = listOf("You may also like", "Red cotton t-shirt")) { scenario ->
            runCatching { com.datadog.android.Datadog.stopInstance() }
            // the row's image and heart are laid out after its texts (under load, later)
            var heart: androidx.compose.ui.semantics.SemanticsNode? = null
            waitUntil({ heart }) {
                scenario.onActivity { a ->
                    val top = nodes(a).first { label(it) == "You may also like" }.boundsInWindow.top
                    val image = nodes(a).firstOrNull { label(it) == "[Red cotton t-shirt]" && it.boundsInWindow.top > top }?.boundsInWindow
                    heart = nodes(a).firstOrNull { image != null && it.config.getOrNull(SemanticsProperties.Role) == Role.Button && image.contains(it.boundsInWindow.center) }
                }
                heart != null
            }
            scenario.onActivity { clickNode(heart!!, "heart") }
            waitUntil({ pendingDatadogClicks() }) { "AddToWIshlist_CrossSell" in pendingDatadogClicks() }
        }
    }

    /** A signed-in user whose session id (W1) names a wish list of the backend. */
    private fun signedInWithWishList(activity: MainActivity) {
        server.wishlists["W1"] = mutableListOf()
        val useCases = activity.mainViewModel.wishListUseCase
        runBlocking(Dispatchers.IO) {
            UserModelSaver(useCases.userRepository, UserRoomModel("u1"))(this)
            useCases.wishListRepository.preferencesDatastore.setAuthProfile("W1")
        }
    }

    /** Signed out, the heart opens the wish list's sign-in sheet. */
    @Test fun heartSignedOutOpensTheSignInSheet() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "[wishlist]") }
        scenario.waitForTexts("Wishlist logged out")
    }

    /** A click on the product's image opens the gallery at that image. */
    @Test fun imageOpensTheGallery() = open("P1001") { scenario ->
        scenario.onActivity { activity ->
            var image: SemanticsNode? = nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && label(it) == null }
            image!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        settle()
        scenario.onActivity { activity ->
            val route = activity.navController.currentBackStackEntry!!.destination.route!!
            assertTrue(route, route.startsWith(ProductGalleryRoute::class.qualifiedName!!))
        }
    }

    /** The gallery closed on another image than it opened at leaves the product page on that image (its close hands the index back). */
    @Test fun galleryClosedOnAnotherImageLeavesThePageOnIt() = open("P1003", shown = listOf("Straight-leg jeans.")) { scenario ->
        // the first of the jeans' three images opens the gallery there; it closes (its one button) turned to the third
        scenario.onActivity { a -> nodes(a).first { it.config.getOrNull(SemanticsActions.OnClick) != null && label(it) == null }.config[SemanticsActions.OnClick].action!!() }
        settle()
        repeat(2) { scenario.onActivity { pager(it).config[SemanticsActions.PageRight].action!!() }; settle() }
        scenario.onActivity { a -> nodes(a).single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!() }
        scenario.waitForTexts("Straight-leg jeans.")
        settle()
        scenario.onActivity { assertEquals(2 * 411f, pager(it).config[SemanticsProperties.HorizontalScrollAxisRange].value()) }
    }

    /** A finger drawn right to left across the gallery's unzoomed image turns it to the next image (the image took the drag as a pan). */
    @Test fun galleryImageSwipedTurnsToTheNextImage() = open("P1003", shown = listOf("Straight-leg jeans.")) { scenario ->
        scenario.onActivity { a -> nodes(a).first { it.config.getOrNull(SemanticsActions.OnClick) != null && label(it) == null }.config[SemanticsActions.OnClick].action!!() }
        settle()
        scenario.onActivity { activity ->
            val start = android.os.SystemClock.uptimeMillis()
            fun touch(action: Int, x: Float, at: Long) = activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + at, action, x, 1500f, 0))
                .also { shadowOf(android.os.Looper.getMainLooper()).idleFor(16, java.util.concurrent.TimeUnit.MILLISECONDS) }
            touch(android.view.MotionEvent.ACTION_DOWN, 350f, 0)
            for (i in 1..20) touch(android.view.MotionEvent.ACTION_MOVE, 350f - 14 * i, 16L * i)
            touch(android.view.MotionEvent.ACTION_UP, 70f, 16L * 21)
        }
        settle()
        scenario.onActivity { assertEquals(411f, pager(it).config[SemanticsProperties.HorizontalScrollAxisRange].value()) }
    }

    /** The images' pager (the node that turns a page). */
    private fun pager(activity: Activity) = nodes(activity).first { it.config.getOrNull(SemanticsActions.PageRight) != null }

    /** The composition-and-care row opens the product's composition, its certification and care. */
    @Test fun compositionAndCareShowTheBackendComposition() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "Product care instructions") }
        settle()
        scenario.onActivity { activity ->
            assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Main fabric", "100% cotton", "GOTS certified", "product careCode WASH 30")))
        }
    }

    /** The composition page's eco-certification link opens the eco-certification page. */
    @Test fun theCompositionsEcoCertificationLinkOpensTheEcoCertifications() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "Product care instructions") }
        scenario.waitForTexts("request error retry")
        scenario.onActivity { click(it, "request error retry") }
        scenario.waitForTexts("Eco cert a label")
    }

    /** The sustainability row shows where the product was made; the price's eco button the size's contributions. */
    @Test fun environmentalImpactAndEcoContributionsShowTheBackendData() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "Product sustainability") }
        settle()
        scenario.onActivity { activity ->
            assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Spinning: India", "Making: Bangladesh")))
            activity.navController.popBackStack()
        }
        settle()
        scenario.onActivity { activity ->
            // the button beside the contributions' total under the price
            val all = nodes(activity)
            val total = all.indexOfFirst { label(it)?.endsWith("0.08€") == true }
            all.drop(total).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        settle()
        scenario.onActivity { activity ->
            val shown = texts(activity).joinToString("\n")
            assertTrue(shown, "Refashion" in shown && "Ecomaison" in shown)
        }
    }

    /** The environmental impact shows the product's recyclability beside where it was made. */
    @Test fun environmentalImpactShowsTheRecyclability() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "Product sustainability") }
        scenario.waitForTexts("Making: Bangladesh", "Recyclable: Yes", "Recycled material: 20%")
    }

    /** A product whose environmental data is its recyclability alone (the kids hoodie, no origins) offers the row too. */
    @Test fun recyclabilityAloneOpensTheEnvironmentalImpact() = open("P1004", shown = listOf("Product sustainability")) { scenario ->
        scenario.onActivity { click(it, "Product sustainability") }
        scenario.waitForTexts("Recycled material: 30%")
    }

    /** A product with a composition but no environmental data (the jeans: no origins, no recyclability) offers no environmental-impact row, whose page would be empty. */
    @Test fun compositionAloneOffersNoEnvironmentalImpact() = open("P1003", shown = listOf("Black denim jeans", "Product care instructions")) { scenario ->
        scenario.onActivity { assertFalse(texts(it).toString(), "Product sustainability" in texts(it)) }
    }

    /** The price's eco button opens the contributions of the size picked, not of the default size. */
    @Test fun ecoContributionsAreThoseOfThePickedSize() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "L") }
        settle()
        scenario.onActivity { activity ->
            val all = nodes(activity)
            all.drop(all.indexOfFirst { label(it)?.endsWith("0.08€") == true }).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        settle()
        scenario.onActivity { assertEquals("P1001-R1001BLUL", it.navController.currentBackStackEntry!!.toRoute<ProductEcoContributionsRoute>().skuId) }
    }

    /** A marketplace product's shipping row shows the size's delivery and its seller, asked of the backend. */
    @Test fun shippingShowsTheDeliveryAndTheSeller() = open("P1002") { scenario ->
        scenario.onActivity { click(it, "Seller") }
        settle()
        scenario.onActivity { activity ->
            assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("€4.99", "Atelier Rouge")))
        }
        assertTrue(server.requests.toString(), "GET /v1/products/seller/2" in server.requests)
    }

    /** A marketplace size's page shows its seller (the size's offer, asked of the backend), which opens the seller's page (the added body handed the page no seller). */
    @Test fun sellerRowShowsTheSizesSellerAndOpensItsPage() = open("P1002") { scenario ->
        scenario.waitForTexts("Atelier Rouge")
        scenario.onActivity { click(it, "Atelier Rouge") }
        var loaded: String? = null
        waitUntil({ loaded }) { scenario.onActivity { loaded = loadedUrl(it) }; loaded != null }
        assertTrue(loaded, loaded!!.endsWith("/seller/2"))
    }

    /** The store row opens the size's stock in stores; a city picked from the search gives the stores around it with their stock. */
    @Test fun findInStoreListsTheStoresAroundTheCity() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "product detail stock in store") }
        scenario.waitForTexts("stock no city title")
        scenario.onActivity { activity ->
            assertEquals("R1001BLUS", activity.navController.currentBackStackEntry!!.toRoute<ProductStockStoreRoute>().skuId)
            // the top bar's buttons have no label: back, then the search icon at the bar's end
            nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && label(it) == null }
                .maxBy { it.boundsInWindow.right }.config[SemanticsActions.OnClick].action!!()
        }
        typeCity(scenario, "Lil")
        scenario.waitForTexts("Lille, France")
        scenario.onActivity { click(it, "Lille, France") }
        scenario.waitForTexts("Lille Centre")
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /v1/products/stock-around") && "skuCode=R1001BLUS&" in it })
    }

    /** A size picked stays picked after a look at another page: the store row then opens that size's stock. */
    @Test fun pickedSizeStaysAfterAnotherPage() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "M") }
        settle()
        scenario.onActivity { click(it, "Product sustainability") }
        settle()
        scenario.onActivity { it.navController.popBackStack() }
        settle()
        scenario.onActivity { click(it, "product detail stock in store") }
        settle()
        scenario.onActivity { assertEquals("R1001BLUM", it.navController.currentBackStackEntry!!.toRoute<ProductStockStoreRoute>().skuId) }
    }

    /** With a favourite store, the store row opens the stores around it holding the size (asked by its sku code). */
    @Test fun findInStoreStartsAroundTheFavouriteStore() = openWithFavouriteStore("P1001") { scenario ->
        scenario.onActivity { click(it, "Lille Centre") }
        scenario.waitForTexts("Lille Centre", "in stock", "Paris Gare")
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /v1/products/stock-around") && "skuCode=R1001BLUS&" in it })
    }

    /** The favourite store's row on the product page gives the stock of the chosen size there, in words. */
    @Test fun storeRowShowsTheChosenSizesStock() = openWithFavouriteStore("P1001") { scenario ->
        scenario.waitForTexts("in stock")
        scenario.onActivity { click(it, "M") }
        scenario.waitForTexts("almost out of stock")
        scenario.onActivity { assertFalse(texts(it).toString(), "in stock" in texts(it) || texts(it).any { "R1001" in it && ":" in it }) }
    }

    /** Opens [productId]'s page once the store Lille Centre is chosen as the favourite store on its page. */
    private fun openWithFavouriteStore(productId: String, check: (ActivityScenario<MainActivity>) -> Unit) = freshStart {
        server = it
        chooseFrance()
        launchMain().use { scenario ->
            scenario.waitForStoreRefresh()
            scenario.onActivity { it.navController.navigate(StoreDetailRoute("S01", "Lille Centre")) }
            scenario.waitForTexts("Store list select button")
            scenario.onActivity { click(it, "Store list select button") }
            settle()
            scenario.onActivity { NavigationActionLambda(it.navController as NavHostController, 2)(productId) }
            scenario.waitForTexts("Product care instructions", "Lille Centre")
            check(scenario)
        }
    }

    /** A customisable product's button opens the configurator's page; its return adds the customised size to the cart. */
    @Test fun customisationAddsTheCustomisedItemToTheCart() = open("P1002") { scenario ->
        scenario.onActivity { assertTrue(texts(it).toString(), "Customise" in texts(it)); click(it, "Customise") }
        settle()
        scenario.onActivity { activity ->
            val webView = views(activity.window.decorView).filterIsInstance<WebView>().single()
            val address = Uri.parse(webView.url)
            assertEquals("custom.shop.example", address.host)
            val payload = String(java.util.Base64.getDecoder().decode(address.getQueryParameter("data")))
            assertTrue(payload, "\"sku\":\"R1002REDS\"" in payload)
            val back = Uri.parse("shopapp://customisation?sku=R1002REDS&idcusto=C42&servicecode=EMB")
            val request = object : WebResourceRequest {
                override fun getUrl() = back
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, request))
        }
        settle()
        assertEquals(listOf("R1002REDS"), server.carts.values.single())
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A node's text, or its content description in brackets. */
    private fun label(n: SemanticsNode): String? = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" }

    private fun texts(activity: Activity): List<String> = nodes(activity).mapNotNull(::label)

    private fun click(activity: Activity, text: String) = clickNode(nodes(activity).first { label(it) == text }, text)

    /** The gallery opens at the image tapped, the jeans' third (the product page turned to it), not at the first. */
    @Test fun galleryOpensAtTheImageTapped() = open("P1003", shown = listOf("Straight-leg jeans.")) { scenario ->
        repeat(2) { scenario.onActivity { pager(it).config[SemanticsActions.PageRight].action!!() }; settle() }
        scenario.onActivity { a -> nodes(a).first { it.config.getOrNull(SemanticsActions.OnClick) != null && label(it) == null && it.boundsInWindow.left in 0f..410f }.config[SemanticsActions.OnClick].action!!() }
        settle()
        scenario.onActivity { assertEquals(2 * 411f, pager(it).config[SemanticsProperties.HorizontalScrollAxisRange].value()) }
    }

    /** An add to cart counts towards the app-rating prompt (its score of 3 stored). */
    @Test fun addToCartCountsTowardsTheRatingPrompt() = open("P1001") { scenario ->
        scenario.onActivity { click(it, "product detail add to cart") }
        val scoring = scenario.viewModel<ProductDetailViewModel>().scoringUseCases.scoringRepository
        val score = { (runBlocking { scoring.observeScoring().first() } as app.model2.ScoringEntity?)?.score }
        waitUntil(score) { score() == 3 }
    }

    /** Adds to cart up to a score of 20 ask Google Play for the rating prompt once (a score of 18 doesn't); the next start doesn't ask again. */
    @Test fun addsToCartUpToTwentyAskForTheRatingOnce() = freshStart {
        server = it
        chooseFrance()
        val requests = { ShadowLog.getLogsForTag("PlayCore").count { "requestInAppReview" in it.msg } }
        launchMain().use { scenario ->
            scenario.onActivity { NavigationActionLambda(it.navController as NavHostController, 2)("P1001") }
            scenario.waitForTexts("Product care instructions")
            val scoring = scenario.viewModel<ProductDetailViewModel>().scoringUseCases.scoringRepository
            val score = { (runBlocking { scoring.observeScoring().first() } as app.model2.ScoringEntity?)?.score }
            // one add at a time (3 each): an add reads the stored score before it stores its own
            for (n in 1..6) {
                scenario.onActivity { click(it, "product detail add to cart") }
                waitUntil(score) { score() == 3 * n }
            }
            settle()
            assertEquals(0, requests())
            scenario.onActivity { click(it, "product detail add to cart") }
            waitUntil(requests) { requests() == 1 }
        }
        launchMain().use { settle(); settle() }
        assertEquals(1, requests())
    }

    /** The size profile opened again shows the saved answers (its stored row). */
    @Test fun sizeProfileOpensAgainOnTheSavedAnswers() = open("P1001") { scenario ->
        saveSizeProfile(scenario)
        scenario.onActivity { it.navController.popBackStack() }
        scenario.waitForTexts("Order success message S")
        scenario.onActivity { click(it, "Order action button") }
        // the bra wheels stand on the saved 95 and D (their neighbours 100 and E in view), not on the defaults 90 and C
        scenario.waitForTexts("optimal size save", "100", "E")
    }

    /** With a favourite store, a shop size's shipping page lists that store's services. */
    @Test fun shippingListsTheFavouriteStoresServices() = openWithFavouriteStore("P1001") { scenario ->
        scenario.onActivity { click(it, "Seller") }
        scenario.waitForTexts("Click and collect")
    }
}

package app.wishlist

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.MainTab
import app.remote.UserModelSaver
import com.lorvavo.kiabi.waitForStoreRefresh
import com.lorvavo.kiabi.chooseFrance
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.nodes
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.navigation.NavDestination.Companion.hasRoute
import org.junit.runner.RunWith
import scoring.StoreRoomModel
import scoring.UserRoomModel
import shopserver.ShopServer
import com.lorvavo.kiabi.startMainActivity
import com.lorvavo.kiabi.launchMain
import com.lorvavo.kiabi.clickThrough
import com.lorvavo.kiabi.clickNode
import com.lorvavo.kiabi.asTestUser
import com.lorvavo.kiabi.finishStartedForResult
import com.lorvavo.kiabi.texts
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class WishListScreenTest {
    /**
     * France chosen at onboarding; signed in as u1, whose wish list W1 holds the blue t-shirt (refCo R1001) on the
     * backend ([listed] otherwise); [favouriteStore], when given, is stored as the favourite store.
     */
    private fun signedInWithTheBlueTShirtListed(server: ShopServer, favouriteStore: StoreRoomModel? = null, listed: List<String> = listOf("R1001")) {
        chooseFrance()
        server.wishlists["W1"] = listed.toMutableList()
        launchMain().use { scenario ->
            if (favouriteStore != null) scenario.waitForStoreRefresh()
            scenario.onActivity { activity ->
                val useCases = activity.mainViewModel.wishListUseCase
                runBlocking(Dispatchers.IO) {
                    UserModelSaver(useCases.userRepository, UserRoomModel("u1"))(this)
                    useCases.wishListRepository.preferencesDatastore.setAuthProfile("W1")
                    favouriteStore?.let { activity.mainViewModel.storeUseCase.storeRepository.storeDao.insertAll(arrayListOf(it)) }
                }
            }
        }
    }

    /**
     * The wish list tab shows the products the backend holds for the signed-in user (the t-shirt listed by its
     * reference); delete removes it there by its colour's code, and the tab shows the list empty (it came back: 404).
     */
    @Test fun wishListTabShowsTheBackendListAndDeleteReachesIt() = freshStart { server ->
        signedInWithTheBlueTShirtListed(server)
        // the next start loads the signed-in user's wish list (MainViewModel's start work)
        launchMain().use { scenario ->
            // What the wishlist tab does (the tab bar may sit under the update prompt).
            scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
            scenario.waitForTexts("Blue cotton t-shirt")
            scenario.onActivity { click(it, "Wishlist page delete") }
            waitUntil({ server.requests }) { "DELETE /v1/wishlist/W1/item/R1001_BLU" in server.requests }
            scenario.waitForTexts("Wishlist empty")
            assertEquals(emptyList<String>(), server.wishlists["W1"])
        }
    }

    /** A product added from the product list (the customer's first: no wish list yet) shows in the wish-list tab in the same session. */
    @Test fun aProductAddedFromTheListShowsInTheTab() = freshStart { server ->
        // France chosen at onboarding; signed in as u1.
        startMainActivity().use { scenario ->
            scenario.onActivity { activity ->
                runBlocking(Dispatchers.IO) { UserModelSaver(activity.mainViewModel.wishListUseCase.userRepository, UserRoomModel("u1"))(this) }
            }
        }
        launchMain().use { scenario ->
            // the wish-list tab first: it reads the signed-in user (its list is empty)
            scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
            settle()
            scenario.clickThrough("search", "Tops")
            // the blue t-shirt's heart on the product list
            scenario.waitForTexts("Blue cotton t-shirt", "Wish list")
            scenario.onActivity { click(it, "Wish list") }
            waitUntil({ server.requests }) { server.wishlists.values.singleOrNull()?.size == 1 }
            scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
            scenario.waitForTexts("Remove all", "Blue cotton t-shirt")
        }
    }

    /** Signed out, a product-list heart opens the sign-in sheet; signed in from it, the heart adds the product on the backend, a second tap removes it. */
    @Test fun aListHeartSignedOutOpensTheSignInSheet() = freshStart { server ->
        startMainActivity().use { scenario ->
            scenario.clickThrough("search", "Tops")
            scenario.waitForTexts("Blue cotton t-shirt", "Wish list")
            scenario.onActivity { click(it, "Wish list") }
            scenario.waitForTexts("Wishlist logged out", "Log in")
            scenario.onActivity { click(it, "Log in") }
            waitUntil { var started = false; scenario.onActivity { started = shadowOf(it).peekNextStartedActivityForResult() != null }; started }
            scenario.onActivity { asTestUser { finishStartedForResult(it) } }
            waitUntil({ scenario.texts() }) { "Wishlist logged out" !in scenario.texts() }
            // the post-login reads (the wish list among them) run out
            settle()
            scenario.onActivity { click(it, "Wish list") }
            scenario.waitForTexts("Products added to wish list")
            assertEquals(listOf("R1001_BLU"), server.wishlists.values.single())
            scenario.onActivity { click(it, "Wish list") }
            waitUntil({ server.wishlists }) { server.wishlists.values.single().isEmpty() }
        }
    }

    /** After "remove all" the emptied list keeps its id: a product added then from the product list shows in the tab. */
    @Test fun aProductAddedAfterRemovingAllShowsInTheTab() = freshStart { server ->
        signedInWithTheBlueTShirtListed(server, listed = listOf("R1001_BLU"))
        launchMain().use { scenario ->
            scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
            scenario.waitForTexts("Remove all", "Blue cotton t-shirt")
            scenario.onActivity { click(it, "Remove all") }
            // the confirmation's button, under its question
            scenario.waitForTexts("Remove every product from the wish list?")
            scenario.onActivity { activity -> clickNode(nodes(activity).last { it.config.getOrNull(SemanticsProperties.Text) == listOf(androidx.compose.ui.text.AnnotatedString("Remove all")) }, "Remove all") }
            waitUntil({ server.requests }) { "DELETE /v1/wishlist/W1" in server.requests }
            scenario.clickThrough("search", "Tops")
            scenario.waitForTexts("Blue cotton t-shirt", "Wish list")
            scenario.onActivity { click(it, "Wish list") }
            waitUntil({ server.requests }) { server.requests.any { it.startsWith("PUT /v1/wishlist/W1/item") } }
            scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
            scenario.waitForTexts("Remove all", "Blue cotton t-shirt")
        }
    }

    /** A wish-list product shows its stock in the favourite store (Lille Centre, S01), asked of the backend. */
    @Test fun wishListProductShowsItsStockInTheFavouriteStore() = freshStart { server ->
        signedInWithTheBlueTShirtListed(server, StoreRoomModel(50.63, 3.06, "S01", "Lille Centre", "59000", "Lille", null, "FR", null, null, null, null, null, true))
        launchMain().use { scenario ->
            scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
            scenario.waitForTexts("Blue cotton t-shirt")
            waitUntil({ server.requests }) { server.requests.any { it.startsWith("GET /v1/products/stock?") && "storeId=S01" in it } }
            // the status in words, as the product page's store rows give it (not the enum's name, "InStock")
            scenario.waitForTexts("in stock at Lille Centre")
        }
    }

    /** A product opened from the list shows under the tab's recently viewed products; its heart adds it to the wish list. */
    @Test fun aViewedProductsHeartAddsItToTheList() = freshStart { server ->
        signedInWithTheBlueTShirtListed(server, listed = emptyList())
        launchMain().use { scenario ->
            scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
            settle()
            scenario.clickThrough("search", "Tops", "Blue cotton t-shirt")
            // the product page (its colours); the list's click recorded the product as viewed
            scenario.waitForTexts("Blue", "Red")
            scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
            scenario.waitForTexts("Wishlist recently viewed", "Blue cotton t-shirt")
            // the card's heart (its icon is described "wishlist"; the tab's title says it too)
            scenario.onActivity { activity -> clickNode(nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("wishlist") }, "wishlist") }
            waitUntil({ server.requests }) { server.wishlists["W1"]?.size == 1 }
        }
    }

    /** A row swiped towards the end goes to the add to cart (WishListLoadCoroutine): its product's page opens, and the row slides back. */
    @Test fun aRowSwipedTowardsTheEndOpensItsProduct() = freshStart { server ->
        signedInWithTheBlueTShirtListed(server)
        launchMain().use { scenario ->
            scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
            scenario.waitForTexts("Blue cotton t-shirt")
            settle()
            // a finger drawn across the row (the first, under the title), left to right
            scenario.onActivity { activity ->
                val start = android.os.SystemClock.uptimeMillis()
                fun touch(action: Int, x: Float, at: Long) = activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + at, action, x, 200f, 0))
                    .also { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(16, java.util.concurrent.TimeUnit.MILLISECONDS) }
                touch(android.view.MotionEvent.ACTION_DOWN, 20f, 0)
                for (i in 1..20) touch(android.view.MotionEvent.ACTION_MOVE, 20f + 14 * i, 16L * i)
                touch(android.view.MotionEvent.ACTION_UP, 300f, 16L * 21)
            }
            waitUntil {
                var shown = false
                scenario.onActivity { shown = it.navController.currentDestination!!.hasRoute(app.navigation2.ProductDetailRoute::class) }
                shown
            }
        }
    }
}

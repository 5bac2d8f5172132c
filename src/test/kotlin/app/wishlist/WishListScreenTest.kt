package app.wishlist

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.preferences.userDataStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.MainTab
import app.remote.UserModelSaver
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.withoutInfiniteAnimations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import scoring.CountryRoomModel
import scoring.UserRoomModel
import shopserver.ShopServer

@RunWith(AndroidJUnit4::class)
class WishListScreenTest {
    /** The wish list tab shows the products the backend holds for the signed-in user; delete sends the removal. */
    @Test fun wishListTabShowsTheBackendListAndDeleteReachesIt() {
        val server = ShopServer.startLocal()
        System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        setOnline(true)
        resetComposeDispatcher()
        withoutInfiniteAnimations {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                settle()
                // France chosen at onboarding; signed in as u1, whose wish list W1 holds the blue t-shirt (refCo R1001) on the backend.
                server.wishlists["W1"] = mutableListOf("R1001")
                scenario.onActivity { activity ->
                    val useCases = activity.mainViewModel.wishListUseCase
                    runBlocking(Dispatchers.IO) {
                        useCases.countryRepository.countryDao.insert(CountryRoomModel("FR", "production"))
                        UserModelSaver(useCases.userRepository, UserRoomModel("u1"))(this)
                        useCases.wishListRepository.preferencesDatastore.setAuthProfile("W1")
                    }
                }
                settle()
            }
            // the next start loads the signed-in user's wish list (MainViewModel's start work)
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                settle()
                // What the wishlist tab does (the tab bar may sit under the update prompt).
                scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
                settle()
                scenario.onActivity { activity ->
                    assertTrue(texts(activity).toString(), texts(activity).contains("Blue cotton t-shirt"))
                    click(activity, "Wishlist page delete")
                }
                settle()
                assertTrue(server.requests.toString(), "DELETE /v1/wishlist/W1/item/R1001_BLU" in server.requests)
            }
        }
    }

    /** A product added from the product list (the customer's first: no wish list yet) shows in the wish-list tab in the same session. */
    @Test fun aProductAddedFromTheListShowsInTheTab() {
        val server = ShopServer.startLocal()
        System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        setOnline(true)
        resetComposeDispatcher()
        // no wish list stored (the user DataStore outlives a test in this JVM)
        runBlocking { ApplicationProvider.getApplicationContext<android.app.Application>().userDataStore.edit { it.clear() } }
        withoutInfiniteAnimations {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                settle()
                // France chosen at onboarding; signed in as u1.
                scenario.onActivity { activity ->
                    val useCases = activity.mainViewModel.wishListUseCase
                    runBlocking(Dispatchers.IO) {
                        useCases.countryRepository.countryDao.insert(CountryRoomModel("FR", "production"))
                        UserModelSaver(useCases.userRepository, UserRoomModel("u1"))(this)
                    }
                }
                settle()
            }
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                settle()
                // the wish-list tab first: it reads the signed-in user (its list is empty)
                scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
                settle()
                for (step in listOf("search", "Tops")) {
                    scenario.onActivity { app.catalog.click(it, step) }
                    settle()
                }
                // the blue t-shirt's heart on the product list
                scenario.onActivity { app.catalog.click(it, "Wish list") }
                settle()
                assertTrue(server.requests.toString(), server.wishlists.values.single().size == 1)
                scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
                settle()
                scenario.onActivity { activity -> assertTrue(texts(activity).toString(), texts(activity).contains("Blue cotton t-shirt")) }
            }
        }
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { found += n; n.children.forEach(::walk) }
        fun view(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(activity.window.decorView)
        return found
    }

    private fun texts(activity: Activity) = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

    private fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
            ?: throw AssertionError("no \"$text\" in " + texts(activity))
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}

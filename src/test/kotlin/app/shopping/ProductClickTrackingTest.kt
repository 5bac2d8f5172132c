package app.shopping

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.navigation.NavHostController
import app.navigation2.NavigationActionLambda
import app.navigation2.ProductListRoute
import app.navigation2.SearchQueryRoute
import app.ui.screens.NetworkMappers
import com.lorvavo.kiabi.activity.KiabiApplication
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ProductClickTrackingTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            System.setProperty("firebase.remoteconfig.replace", shopserver.ShopServer.startLocal().remoteConfigReplacement)
        }
    }

    /** The server-side instance that Commanders Act gets once a country is chosen (as the onboarding does). */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private fun commandersActForFrance(): com.tagcommander.lib.serverside.TCServerSide {
        setOnline(true)
        resetComposeDispatcher()
        val tracker = ApplicationProvider.getApplicationContext<KiabiApplication>().CATrackingRepository
        val countries = tracker.countryRepository
        val france = with(NetworkMappers) { countries.locales().first { it.country == "FR" }.toDomain() }.availableEnvironments.first()
        runBlocking { countries.setSelectedEnvironment(france) }
        settle()
        return tracker.scope.getCompleted()!!
    }

    /** Terms submitted on the search screen track the search result page with its keyword. */
    @Test fun aSubmittedSearchTracksTheSearchResultPage() {
        val server = commandersActForFrance()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            settle()
            scenario.onActivity { it.navController.navigate(SearchQueryRoute()) }
            settle()
            scenario.onActivity { a -> nodes(a).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("t-shirt")) }
            settle()
            scenario.onActivity { a -> nodes(a).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!() }
            settle()
            settle()
        }
        val search = server.executed.single { it.name == "internal_search_result.display" }
        assertEquals("t-shirt", search.additionalProperties["ise_keyword"])
    }

    /**
     * E7: a category list sends its page view and its products' display; a tile's click goes out on the category
     * list's click page; the product page then sends its page view.
     */
    @Test fun aCategoryListAndAProductClickedOnItAreTracked() {
        val server = commandersActForFrance()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            settle()
            scenario.onActivity { it.navController.navigate(ProductListRoute("c-tops")) }
            settle()
            settle()
            scenario.onActivity { click(it, "Blue cotton t-shirt") }
            settle()
            // the product page tracks its view when it resumes with its product: here on the way back from the next
            // product, as the first resume may come before the product's answer
            scenario.onActivity { NavigationActionLambda(it.navController as NavHostController, 2)("P1002") }
            settle()
            scenario.onActivity { it.navController.popBackStack() }
            settle()
        }
        val events = server.executed.toList()
        assertTrue(events.any { it.name == "page.display" && it.additionalProperties["page_chapter2"] == "Tops" })
        val shown = events.single { it.name == "product.display" }.additionalProperties["items_list"] as List<*>
        assertEquals(listOf("R1001", "R1002"), shown.map { (it as JSONObject).getString("product_id") })
        val click = events.single { it.name == "product.click" }
        assertEquals("R1001", ((click.additionalProperties["items_list"] as List<*>).single() as JSONObject).getString("product_id"))
        assertEquals(listOf("categories", "product.click"), listOf(click.additionalProperties["Page"], click.additionalProperties["env_template"]))
        // the public IP lookup (ipify.url) answered by the replacement backend: this machine's address, hashed
        assertEquals(with(app.ui2.AppUtils) { "127.0.0.1".sha256Hex() }, click.additionalProperties["address_ip"])
        assertTrue(events.any { it.name == "product.page_display" && (it.additionalProperties["items_list"] as List<*>).any { i -> (i as JSONObject).getString("product_id") == "R1001" } })
        assertTrue(server.enabled)
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        fun view(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(activity.window.decorView)
        return all
    }

    /** Clicks the nearest clickable node holding [text]. */
    private fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}

package app.catalog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.activity.KiabiApplication
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import scoring.CountryRoomModel
import shopserver.ShopServer

/** The search tab's catalogue from the backend; a category opens its product list. */
@RunWith(AndroidJUnit4::class)
class CatalogueFlowTest {
    companion object {
        lateinit var server: ShopServer

        @JvmStatic @BeforeClass fun startBackend() {
            server = ShopServer.startLocal()
            System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        }
    }

    @Test fun aCategoryOfTheSearchTabOpensItsProducts() {
        startMainActivity().use { scenario ->
            scenario.onActivity { click(it, "search") }
            settle()
            scenario.onActivity { assertTrue(texts(it).containsAll(listOf("Woman", "Kids", "Tops"))) }
            scenario.onActivity { click(it, "Tops") }
            settle()
            scenario.onActivity { assertTrue(texts(it).containsAll(listOf("Blue cotton t-shirt", "Red cotton t-shirt"))) }
            assertTrue(server.requests.any { it.startsWith("GET /v1/products/search?categoryId=c-tops") })
        }
    }

    @Test fun aSubCategoryOfAPromotedCategoryOpensItsProducts() {
        startMainActivity().use { scenario ->
            scenario.onActivity { click(it, "search") }
            settle()
            // the promoted Tops row holds its sub-category's card
            scenario.onActivity { click(it, "T-shirts") }
            settle()
            scenario.onActivity { assertTrue(texts(it).containsAll(listOf("Blue cotton t-shirt", "Red cotton t-shirt"))) }
            assertTrue(server.requests.any { it.startsWith("GET /v1/products/search?categoryId=c-tshirts") })
        }
    }

    @Test fun aColourFilterNarrowsTheProductList() {
        startMainActivity().use { scenario ->
            for (step in listOf("search", "Tops", "Filters", "Color")) {
                scenario.onActivity { click(it, step) }
                settle()
            }
            scenario.onActivity { clickControlBefore(it, "Blue") }
            settle()
            // the facets reload with the selection: the apply button counts the one blue top
            scenario.onActivity { click(it, "1 result") }
            settle(); settle()
            scenario.onActivity {
                val shown = texts(it)
                assertTrue(shown.contains("Blue cotton t-shirt"))
                assertFalse(shown.contains("Red cotton t-shirt"))
            }
            assertTrue(server.requests.any { URLDecoder.decode(it, "UTF-8").contains("categoryId=c-tops&facetFilters=color:Blue&facetsOnly=false") })
        }
    }
}

/** MainActivity after a finished onboarding's country choice (France), online, settled. */
internal fun startMainActivity(): ActivityScenario<MainActivity> {
    setOnline(true)
    resetComposeDispatcher()
    val app = ApplicationProvider.getApplicationContext<KiabiApplication>()
    runBlocking(Dispatchers.IO) { app.countryRepository.countryDao.insert(CountryRoomModel("FR", "production")) }
    return ActivityScenario.launch(MainActivity::class.java).also { settle(); settle() }
}

/** The semantics nodes of the activity's window and of the windows it opened (popups, menus). */
internal fun nodes(activity: Activity): List<SemanticsNode> {
    val all = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
    fun view(v: View) {
        if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
    }
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    (listOf(activity.window.decorView) + roots.filter { it !== activity.window.decorView }).forEach(::view)
    return all
}

private fun SemanticsNode.label(): String? = (config.getOrNull(SemanticsProperties.Text)
    ?: config.getOrNull(SemanticsProperties.ContentDescription))?.joinToString(" ")

internal fun texts(activity: Activity): List<String> = nodes(activity).mapNotNull { it.label() }

/** Clicks the control (checkbox, radio button) drawn just before the text [label] in its row. */
private fun clickControlBefore(activity: Activity, label: String) {
    val text = nodes(activity).first { it.label() == label }
    val siblings = text.parent!!.children
    siblings[siblings.indexOfFirst { it.id == text.id } - 1].config[SemanticsActions.OnClick].action!!.invoke()
}

/** Clicks the nearest clickable node holding [text] (its text or content description). */
internal fun click(activity: Activity, text: String) {
    var node: SemanticsNode? = nodes(activity).first { it.label() == text }
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}

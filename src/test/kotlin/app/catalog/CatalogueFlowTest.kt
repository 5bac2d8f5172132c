package app.catalog

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ActivityScenario
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.submitSearch
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.nodes
import com.lorvavo.kiabi.startMainActivity
import com.lorvavo.kiabi.texts
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import java.net.URLDecoder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.lorvavo.kiabi.clickThrough
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer

/** The search tab's catalogue from the backend; a category opens its product list, titled by the category, with formatted prices. */
@RunWith(AndroidJUnit4::class)
class CatalogueFlowTest {
    @Test fun aCategoryOfTheSearchTabOpensItsProducts() = freshStart { server ->
        startMainActivity().use { scenario ->
            scenario.onActivity { click(it, "search") }
            scenario.waitForTexts("Woman", "Kids", "Tops")
            scenario.onActivity { click(it, "Tops") }
            // the list's bar, the tab gone, shows the category's name
            waitUntil({ scenario.texts() }) { scenario.texts().let { "Blue cotton t-shirt" in it && "Kids" !in it && "Tops" in it } }
            assertTrue(server.requests.any { it.startsWith("GET /v1/products/search?categoryId=c-tops") })
            // each card's price formatted, a discount beside its original price (not "8.0 EUR")
            scenario.waitForTexts("€8", "€10")
        }
    }

    /** A category's list keeps the main tabs, as its route asks (the routes' showNavigationBar flag); a product page hides them. */
    @Test fun aCategoryListKeepsTheTabs() = freshStart { _ ->
        startMainActivity().use { scenario ->
            scenario.clickThrough("search", "Tops")
            scenario.waitForTexts("Blue cotton t-shirt", "home", "account")
            scenario.onActivity { click(it, "Blue cotton t-shirt") }
            waitUntil({ scenario.texts() }) { scenario.texts().let { "Red" in it && "account" !in it } }
        }
    }

    /**
     * A promoted universe's all-categories card opens its categories (the backend's universe, not an empty page); a
     * category with sub-categories (Tops) opens them, and a sub-category (T-shirts) its own list.
     */
    @Test fun aSubCategoryOfAPromotedUniverseOpensItsProducts() = freshStart { server ->
        startMainActivity().use { scenario ->
            scenario.clickThrough("search", "Action card label")
            // the universe's page (the tab, whose row shows Tops too, gone)
            waitUntil({ scenario.texts() }) { scenario.texts().let { "Action card label" !in it && "Jeans" in it } }
            scenario.onActivity { click(it, "Tops") }
            scenario.waitForTexts("T-shirts")
            scenario.onActivity { click(it, "T-shirts") }
            scenario.waitForTexts("Blue cotton t-shirt", "Red cotton t-shirt")
            assertTrue(server.requests.any { it.startsWith("GET /v1/products/search?categoryId=c-tshirts") })
        }
    }

    /** Back from a product opened on a list, the list stays as it was (its loaded pages, so the user's place): page 0 is not asked again. */
    @Test fun backFromAProductKeepsTheList() = freshStart { server ->
        startMainActivity().use { scenario ->
            val listLoads = { server.requests.count { it.startsWith("GET /v1/products/search?categoryId=c-tops") && "facetsOnly=false" in it } }
            scenario.clickThrough("search", "Tops", "Blue cotton t-shirt")
            waitUntil({ scenario.texts() }) { scenario.texts().let { "Red cotton t-shirt" !in it && "Blue" in it } }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.waitForTexts("Blue cotton t-shirt", "Red cotton t-shirt")
            assertFalse(server.requests.toString(), runCatching { waitUntil(timeoutMs = 2_000) { listLoads() > 1 } }.isSuccess)
        }
    }

    /**
     * A next page that fails (the backend gone) leaves the loaded page shown, with the failure's toast; once the backend
     * is back, the last card shown again asks for that page again and its products follow.
     */
    @Test fun aFailedNextPageKeepsTheListAndIsAskedAgain() {
        // Tops with 25 more tops: two pages of 20
        val data = Json.parseToJsonElement(File("stubs/server/shop-data.json").readText()).jsonObject
        val top = data.getValue("products").jsonArray[0].jsonObject
        val more = (1..25).map { i -> JsonObject(top + ("eans" to JsonArray(emptyList())) + ("product" to JsonObject(top.getValue("product").jsonObject +
            mapOf("id" to JsonPrimitive("PX$i"), "code" to JsonPrimitive("RX$i"), "codeRef" to JsonPrimitive("RX$i"), "label" to JsonPrimitive("Top $i"))))) }
        val file = File.createTempFile("shop-data", ".json").apply { deleteOnExit(); writeText(JsonObject(data + ("products" to JsonArray(data.getValue("products").jsonArray + more))).toString()) }
        System.setProperty("shop.data", file.path)
        val scrollTo = { scenario: ActivityScenario<MainActivity>, index: Int ->
            scenario.onActivity { a -> nodes(a).last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(index) }
        }
        try {
            freshStart { server ->
                startMainActivity().use { scenario ->
                    scenario.clickThrough("search", "Tops")
                    scenario.waitForTexts("Blue cotton t-shirt")
                    val port = java.net.URI(server.baseUrl).port
                    server.close()
                    scrollTo(scenario, 19)
                    waitUntil { ShadowToast.getTextOfLatestToast() != null }
                    scenario.waitForTexts("Top 18")
                    ShopServer().start(port).use {
                        scrollTo(scenario, 0)
                        scenario.waitForTexts("Blue cotton t-shirt")
                        scrollTo(scenario, 19)
                        waitUntil { runCatching { scrollTo(scenario, 26) }.isSuccess }
                        scenario.waitForTexts("Top 25")
                    }
                }
            }
        } finally {
            System.clearProperty("shop.data")
        }
    }

    /**
     * Back on the search tab's catalogue goes to the home tab (the catalogue's back handler), and back there leaves the
     * app: the tab switch (the first commit's ShopLambda2 7) starts the home tab anew rather than stacking it.
     */
    @Test fun backFromTheCatalogueGoesHomeThenLeaves() = freshStart {
        startMainActivity().use { scenario ->
            scenario.onActivity { click(it, "search") }
            scenario.waitForTexts("Tops")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.waitForTexts("Shop tops")
            var finishing = false
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed(); finishing = it.isFinishing }
            assertTrue(finishing)
        }
    }

    @Test fun aColourFilterNarrowsTheProductList() = freshStart { server ->
        startMainActivity().use { scenario ->
            scenario.clickThrough("search", "Tops", "Filters", "Color")
            pickBlue(scenario)
            // the list, its chip showing the chosen colour (not the facet's title)
            waitUntil({ scenario.texts() }) { scenario.texts().let { "Blue cotton t-shirt" in it && "Red cotton t-shirt" !in it && "Blue" in it && "Color" !in it } }
            assertTrue(server.requests.any { URLDecoder.decode(it, "UTF-8").contains("categoryId=c-tops&facetFilters=color:Blue&facetsOnly=false") })
        }
    }

    /** The filters' facets failing to load: the filters tell the error on the scaffold's snackbar (first commit's `ScreenLoadingJob`). */
    @Test fun theFiltersTellTheirLoadError() = freshStart { server ->
        startMainActivity().use { scenario ->
            scenario.clickThrough("search", "Tops")
            scenario.waitForTexts("Blue cotton t-shirt", "Filters")
            server.failures["GET /v1/products/search"] = 500
            scenario.onActivity { click(it, "Filters") }
            scenario.waitForTexts("Event error")
        }
    }

    /** The filters of a search by terms (no category): the results button goes back to the terms' list, narrowed. */
    @Test fun aColourFilterNarrowsASearchByTerms() = freshStart { server ->
        startMainActivity().use { scenario ->
            scenario.submitSearch("cotton")
            scenario.clickThrough("Filters", "Color")
            pickBlue(scenario)
            waitUntil({ scenario.texts() }) { scenario.texts().let { "Blue cotton t-shirt" in it && "Red cotton t-shirt" !in it } }
            assertTrue(server.requests.any { URLDecoder.decode(it, "UTF-8").let { r -> "facetFilters=color:Blue&facetsOnly=false" in r && "terms=cotton" in r } })
        }
    }

    /** Leaving a list, by the device's back or its back arrow, drops the filters chosen there: the next list shows all its products. */
    @Test fun aListsFiltersAreDroppedOnLeavingIt() = freshStart { server ->
        startMainActivity().use { scenario ->
            val deviceBack: (MainActivity) -> Unit = { it.onBackPressedDispatcher.onBackPressed() }
            val arrow: (MainActivity) -> Unit = { a -> nodes(a).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!() }
            scenario.onActivity { click(it, "search") }
            for (back in listOf(deviceBack, arrow)) {
                scenario.clickThrough("Tops", "Filters", "Color")
                pickBlue(scenario)
                waitUntil({ scenario.texts() }) { scenario.texts().let { "Blue cotton t-shirt" in it && "Red cotton t-shirt" !in it } }
                scenario.onActivity(back)
                scenario.waitForTexts("Jeans")
                scenario.onActivity { click(it, "Jeans") }
                scenario.waitForTexts("Black denim jeans")
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            }
            assertTrue(server.requests.none { it.startsWith("GET /v1/products/search?categoryId=c-jeans&facetFilters=color") })
        }
    }

    /**
     * The filters of a landing page's list (a home button's link) filter its category's products once the backend names
     * it, and show that category's card.
     */
    @Test fun aColourFilterNarrowsALandingPageList() = freshStart { server ->
        startMainActivity().use { scenario ->
            for (step in listOf("Shop tops", "Filters", "Color")) {
                scenario.waitForTexts(step)
                if (step == "Color") scenario.waitForTexts("Search filters category title", "Tops")
                scenario.onActivity { click(it, step) }
            }
            pickBlue(scenario)
            waitUntil({ scenario.texts() }) { scenario.texts().let { "Blue cotton t-shirt" in it && "Red cotton t-shirt" !in it } }
            assertTrue(server.requests.any { URLDecoder.decode(it, "UTF-8").contains("categoryId=c-tops&facetFilters=color:Blue&facetsOnly=false") })
        }
    }

    /** The filters' price range (the backend's range facet): a raised minimum leaves the dearer top. */
    @Test fun aPriceRangeNarrowsTheProductList() = freshStart { server ->
        startMainActivity().use { scenario ->
            scenario.clickThrough("search", "Tops", "Filters", "Price")
            scenario.waitForTexts("Range start")
            scenario.onActivity { a -> nodes(a).first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!(9f) }
            scenario.waitForTexts("1 result")
            scenario.onActivity { click(it, "1 result") }
            waitUntil({ scenario.texts() }) { scenario.texts().let { "Red cotton t-shirt" in it && "Blue cotton t-shirt" !in it } }
            assertTrue(server.requests.any { URLDecoder.decode(it, "UTF-8").contains("facetFilters=price:9.0-10.0&facetsOnly=false") })
        }
    }

    /** The filters' category card (the list's category, from the catalogue) opens its universe's categories; one chosen there takes the list's place. */
    @Test fun aCategoryChosenInTheFiltersReplacesTheList() = freshStart { server ->
        startMainActivity().use { scenario ->
            scenario.clickThrough("search", "Tops", "Filters")
            // the filters, the list (titled Tops too) gone
            waitUntil({ scenario.texts() }) { scenario.texts().let { "Color" in it && "Sort" !in it && "Tops" in it } }
            scenario.onActivity { click(it, "Tops") }
            scenario.waitForTexts("Jeans")
            scenario.onActivity { click(it, "Jeans") }
            scenario.waitForTexts("1 result")
            scenario.onActivity { click(it, "1 result") }
            scenario.waitForTexts("Black denim jeans")
            assertTrue(server.requests.any { it.startsWith("GET /v1/products/search?categoryId=c-jeans") })
        }
    }

    /**
     * The backend's on/off facet is a switch, and a single-choice facet (multiValue false) keeps one value: a second
     * pick replaces the first. Regular beside the switch leaves no top (the button offers no count); Slim, the red one.
     */
    @Test fun aSingleChoiceFacetKeepsOneValueBesideASwitch() = freshStart { server ->
        startMainActivity().use { scenario ->
            scenario.clickThrough("search", "Tops", "Filters")
            scenario.waitForTexts("CUSTOMIZABLE_ENABLED", "2 results")
            scenario.onActivity { a -> nodes(a).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!() }
            scenario.waitForTexts("1 result")
            scenario.onActivity { click(it, "Fit") }
            scenario.waitForTexts("Regular")
            scenario.onActivity { clickControlBefore(it, "Regular") }
            scenario.waitForTexts("apply filters")
            scenario.onActivity { clickControlBefore(it, "Slim") }
            scenario.waitForTexts("1 result")
            scenario.onActivity { click(it, "1 result") }
            waitUntil({ scenario.texts() }) { scenario.texts().let { "Red cotton t-shirt" in it && "Blue cotton t-shirt" !in it } }
            val list = server.requests.map { URLDecoder.decode(it, "UTF-8") }.last { "facetsOnly=false" in it }
            assertTrue(list, "fit:Slim" in list && "fit:Regular" !in list && "CUSTOMIZABLE_ENABLED:true" in list)
        }
    }
}

/** Clicks the control (checkbox, radio button) drawn just before the text [label] in its row. */
private fun clickControlBefore(activity: Activity, label: String) {
    val text = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == label }
    val siblings = text.parent!!.children
    siblings[siblings.indexOfFirst { it.id == text.id } - 1].config[SemanticsActions.OnClick].action!!.invoke()
}

/** On a facet's options: picks Blue; the facets reload with the selection and the apply button, counting the one blue top, goes back to the list. */
private fun pickBlue(scenario: ActivityScenario<MainActivity>) {
    scenario.waitForTexts("Blue")
    scenario.onActivity { clickControlBefore(it, "Blue") }
    scenario.waitForTexts("1 result")
    scenario.onActivity { click(it, "1 result") }
}

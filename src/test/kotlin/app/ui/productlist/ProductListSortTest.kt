package app.ui.productlist

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.catalog.click
import app.catalog.startMainActivity
import app.catalog.texts
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.withoutInfiniteAnimations
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shopserver.ShopServer

/** The product list's bar (AppBarContent, FilterBarContent) offers the remote-config sorts; a chosen sort reloads the list with it. */
@RunWith(AndroidJUnit4::class)
class ProductListSortTest {
    @Test fun aSortFromTheBarIsSentWithTheSearch() {
        val server = ShopServer.startLocal()
        System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        withoutInfiniteAnimations { startMainActivity().use { scenario ->
            for (step in listOf("search", "Tops", "Sort")) {
                scenario.onActivity { click(it, step) }
                settle()
            }
            scenario.onActivity { assertTrue(texts(it).toString(), texts(it).containsAll(listOf("PRICE_ASC", "PRICE_DESC"))) }
            scenario.onActivity { click(it, "PRICE_DESC") }
            settle()
            assertTrue(server.requests.toString(), server.requests.any {
                it.startsWith("GET /v1/products/search?categoryId=c-tops") && "sortDirection=DESC" in it && "sortField=price" in it
            })
            scenario.onActivity { assertTrue(texts(it).containsAll(listOf("Blue cotton t-shirt", "Red cotton t-shirt"))) }
        } }
    }
}

/*
 * Starts a local ShopServer and calls its search and detail endpoints through the app's API
 * services. The replies are mapped with toCatalogItem and toProductDetail using fixed web and
 * image base URLs. The assertions check that product and image URLs are built from those bases and
 * that the colour facet is read from the filters. They also check that the detail yields its
 * sizes, a default-size price with its discount, and its colour variants. use closes the server
 * when the block ends.
 */
package app.ui2

import app.model2.FacetValue
import app.model2.FacetValueEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServer
import com.lorvavo.kiabi.apiServices

/**
 * The search fetchers and the product screen map the backend's answers with ProductMapperKt: a terms
 * search becomes the product list with its facets and page counts, a product its detail with sizes and prices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductMapperTest {
    /**
     * Both bases are prefixes that the mappers join with paths; nothing is ever fetched from them.
     */
    private val web = "https://shop.test"
    private val images = "https://img.test"

    @Test
    fun searchAndDetailMapToEntities() = runBlocking {
        ShopServer().start().use { server ->
            val api = apiServices(server.baseUrl)

            val list = api.productSearch.searchProducts(null, null, null, false, 0, 20, "TERMS", null, null, "t-shirt")
                .toCatalogItem(web, images)
            assertEquals(listOf("P1001", "P1002"), list.products.map { it.id })
            assertEquals(2L, list.pageInfo.totalElements)
            val first = list.products.first()
            assertEquals("$web/blue-cotton-t-shirt_P1001", first.url)
            // An image URL is the images base, "/images/", the file name and the query
            // format=webp&width=1000.
            assertEquals(listOf("$images/images/pwnd-PH1001_L34_1.jpg?format=webp&width=1000"), first.mainColorImageUrls)
            // filters is a mixed list. filterIsInstance keeps the facet entities, and single fails
            // unless exactly one of them is named "color".
            val colors = list.filters.filterIsInstance<FacetValueEntity>().single { it.name == "color" }
            assertEquals(setOf("Blue", "Red"), colors.propertyValues.map { (it as FacetValue).value }.toSet())

            val detail = api.productDetail.getProductById("P1001").toProductDetail(web, images, null)
            assertEquals(listOf("S", "M", "L"), detail.sizeVariants!!.map { it.label })
            val price = detail.defaultSize!!.price
            assertEquals(10.0, price.price, 0.0)
            assertEquals(8.0, price.discountPrice!!, 0.0)
            assertTrue(price.onSale)
            // Each colour image URL holds the picture code between "pwnd-" and the next "_", so
            // cutting there recovers PH1001 and PH1002.
            assertEquals(listOf("PH1001", "PH1002"), detail.colorVariants.map { it.image.substringAfter("pwnd-").substringBefore('_') })
        }
    }
}

package app.retrofit

import app.dto.AddToCartRequestDtoApiModel
import app.dto.AddToWishListRequestDtoApiModel
import app.dto.GetAccountInformationRequest
import app.dto.OptimalSizeMeasurementsApiModel
import app.dto.ProductReviewFeedbackRequestDtoApiModel
import app.dto.RangeFacetDtoApiModel
import app.dto.StockLevel
import app.dto.ValueFacetDtoApiModel
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import shopserver.ShopServer

/** The app's Retrofit services, built by ApiClient, against the replacement shop server. */
class ShopApiTest {
    private val server = ShopServer().start()
    private val bearer = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-1").build())
    }
    private val api = ApiClient.Services(ApiClient.retrofit(ApiClient.okHttpClient(listOf(bearer)), server.baseUrl))

    @After
    fun stop() = server.close()

    @Test
    fun catalogueAndSearch() = runBlocking {
        val tree = api.categories.getCategories()
        assertEquals(listOf("c-tops", "c-jeans"), tree.allCategories!!.first().children!!.map { it.id })

        val page = api.productSearch.searchProducts("c-tops", null, "color:Blue;color:Red", false, 0, 1, "SEARCH", "DESC", "price", null)
        assertEquals(listOf("P1002"), page.products!!.map { it.id })
        assertEquals(2L, page.pageInfo!!.totalPages)
        val colors = page.facets!!.filterIsInstance<ValueFacetDtoApiModel>().first { it.name == "color" }
        assertEquals(setOf("Blue", "Red"), colors.values.filter { it.selected == true }.map { it.value }.toSet())

        val byTerms = api.productSearch.searchProducts(null, null, null, null, null, null, "SEARCH", null, null, "jeans")
        assertEquals(listOf("Black denim jeans"), byTerms.products!!.map { it.label })
        assertTrue(byTerms.facets!!.none { it is RangeFacetDtoApiModel })
    }

    @Test
    fun productDetailAndStock() = runBlocking {
        val product = api.productDetail.getProductById("P1001")
        assertEquals("R1001", product.codeRef)
        assertEquals("P1003", api.productDetail.getProductByEan("3600000000031").id)
        val stock = api.productDetail.getStock("R1001", "BLU", "S01")
        assertEquals(StockLevel.ALMOST_OUT_OF_STOCK, stock.first { it.skuCode == "R1001BLUM" }.level)
        val around = api.productDetail.getStockAround("R1001", "BLU", "R1001BLUL", 2.35, 48.85)
        assertEquals("S02", around.first().store.id)
        assertEquals(StockLevel.IN_STOCK, around.first().stock!!.level)
    }

    @Test
    fun cartAddUpdateGet() = runBlocking {
        val created = api.cart.addCartItem(AddToCartRequestDtoApiModel("R1001BLUS"))
        api.cart.updateCartItem(created.cartSessionId, AddToCartRequestDtoApiModel("R1003BLK38"))
        assertEquals(2, api.cart.getCart(created.cartSessionId).nbItems)
    }

    @Test
    fun wishlistAddDelete() = runBlocking {
        val list = api.wishlist.addWishlistItem(AddToWishListRequestDtoApiModel("R1001"))
        api.wishlist.updateWishlistItem(list.id, AddToWishListRequestDtoApiModel("R1004"))
        api.wishlist.deleteWishlistItem(list.id, "R1001")
        assertEquals(listOf("P1004"), api.wishlist.getWishlist(list.id).products!!.map { it.id })
        api.wishlist.deleteWishlist(list.id)
        assertEquals(404, runCatching { api.wishlist.getWishlist(list.id) }.exceptionOrNull().let { (it as HttpException).code() })
    }

    @Test
    fun accountGetAndPatch() = runBlocking {
        api.account.updateAccount(GetAccountInformationRequest(favouriteStoreId = "S02"))
        val account = api.account.getAccount(null, "1")
        assertEquals("S02", account.favouriteStoreId)
        assertEquals("FID0001", account.loyaltyInformation!!.cardNumber)
    }

    @Test
    fun storesAndPrivacy() = runBlocking {
        assertEquals(listOf("Lille Centre", "Paris Gare", "Lille Euralille"), api.stores.getStores().body()!!.map { it.name })
        assertEquals(10, api.privacyCategories.getPrivacyCategories("fr").privacyCategories!!.single().vendors!!.single().id)
    }

    @Test
    fun reviewsListPostFeedback() = runBlocking {
        val before = api.productReviews.getReviews("P1001", 0, 10, false)
        assertEquals(2L, before.pageInfo.totalElements)
        assertEquals(50L, before.statistics!!.ratingDistribution!!.first { it.value == 5L }.percentage)
        api.productReviews.postReviewFeedback("P1001", "rv2", ProductReviewFeedbackRequestDtoApiModel("POSITIVE"))
        val after = api.productReviews.getReviews("P1001", 0, 10, false)
        assertEquals(1L, after.reviews!!.first { it.id == "rv2" }.positiveFeedbackCount)
    }

    @Test
    fun sizeRecommendation() = runBlocking {
        assertTrue(api.sizeRecommendation.getSizeRecommendationEligibility("P1001").eligible)
        assertFalse(api.sizeRecommendation.getSizeRecommendationEligibility("P1002").eligible)
        val body = OptimalSizeMeasurementsApiModel("F", "REGULAR", height = 170, weight = 92, birthYear = 1990)
        val result = api.sizeRecommendation.postMeasurements("P1001", body)
        assertEquals("M", result.optimalSize!!.size)
        assertEquals(result, api.sizeRecommendation.getOptimalSize("P1001", result.recoSizeId, "1"))
    }
}

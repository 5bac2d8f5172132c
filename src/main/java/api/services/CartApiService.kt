package api.services

import app.dto.AddToCartRequestDto
import app.dto.AddToCartResponseDto
import app.dto.GetCartResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit API service for cart operations.
 */
interface CartApiService {

    /**
     * Updates an item in the cart.
     */
    @PUT("/v1/cart/{cartId}/item")
    suspend fun updateCartItem(
        @Path("cartId") cartId: String,
        @Body body: AddToCartRequestDto,
    ): AddToCartResponseDto

    /**
     * Fetches a cart by ID.
     */
    @GET("/v1/cart/{cartId}")
    suspend fun getCart(@Path("cartId") cartId: String): GetCartResponseDto

    /**
     * Unlike updateCartItem, there is no cart id in the path. The leading slash makes Retrofit
     * resolve it from the host root rather than under the base URL's path.
     */
    @POST("/v1/cart/item")
    suspend fun addCartItem(@Body body: AddToCartRequestDto): AddToCartResponseDto
}

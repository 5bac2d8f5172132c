package api.services

import app.dto.AddToWishListRequestDto
import app.dto.WishListResponseDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit interface for all wishlist-related network calls.
 */
interface WishlistApiService {

        /**
         * POST /v1/wishlist/item
         * Adds a product to the wishlist.
         *
         * @param body Payload describing the product to add.
         */
        @POST("/v1/wishlist/item")
        suspend fun addWishlistItem(@Body body: AddToWishListRequestDto): WishListResponseDto

        /**
         * PUT /v1/wishlist/{wishListId}/item
         * Updates wishlist product
         *
         * @param body Payload describing the product to update.
         */
        @PUT("/v1/wishlist/{wishListId}/item")
        suspend fun updateWishlistItem(
                @Path("wishListId") wishListId: String,
                @Body body: AddToWishListRequestDto
        ): WishListResponseDto

        /**
         * GET /v1/wishlist/{wishListId}
         * Fetches the wishlist identified by [wishListId].
         *
         * @param wishListId Identifier of the wishlist.
         */
        @GET("/v1/wishlist/{wishListId}")
        suspend fun getWishlist(@Path("wishListId") wishListId: String): WishListResponseDto

        /**
         * DELETE /v1/wishlist/{wishListId}
         * Removes the entire wishlist for [wishListId].
         *
         * @param wishListId Identifier of the wishlist to delete.
         */
        @DELETE("/v1/wishlist/{wishListId}")
        suspend fun deleteWishlist(@Path("wishListId") wishListId: String)

        /**
         * DELETE /v1/wishlist/{wishListId}/item/{refCo}
         * Removes a specific product from the wishlist.
         *
         * @param wishListId Identifier of the wishlist.
         * @param refCo Product reference.
         */
        @DELETE("/v1/wishlist/{wishListId}/item/{refCo}")
        suspend fun deleteWishlistItem(
                @Path("wishListId") wishListId: String,
                @Path("refCo") refCo: String
        )
}

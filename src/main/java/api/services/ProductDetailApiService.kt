package api.services

import app.dto.ProductDtoApiModel
import app.dto.ProductSkuStockModel
import app.dto.ProductStockModel
import app.dto.SellerDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path here starts with a slash, so Retrofit resolves it from the host root and ignores any
 * path in the base URL. Query parameters are matched by name, so getStockAround declaring
 * longitude before latitude does not matter.
 */
interface ProductDetailApiService {

    /**
     * GET /v1/products/{id}
     * Returns a single product's info by its reference ID.
     *
     * @param id Product reference ID (required).
     */
    @GET("/v1/products/{id}")
    suspend fun getProductById(
        @Path("id") id: String
    ): ProductDtoApiModel

    /**
     * GET /v1/products/ean/{ean}
     * Returns product info from its EAN barcode.
     *
     * @param ean Product EAN barcode value (required).
     */
    @GET("/v1/products/ean/{ean}")
    suspend fun getProductByEan(
        @Path("ean") ean: String
    ): ProductDtoApiModel

    /**
     * GET /v1/products/stock
     * Returns product and associated sku stocks
     *
     * @param codeRef Code ref product (required).
     * @param colorCode Color product (required).
     */
    @GET("/v1/products/stock")
    suspend fun getStock(
        @Query("codeRef") codeRef : String,
        @Query("colorCode") colorCode:String,
        @Query("storeId") storeId :String
    ): List<ProductSkuStockModel>

    /**
     * GET /v1/products/stock-around
     * Returns products stocks around position
     *
     * @param codeRef Code ref product (required).
     * @param colorCode Color product (required).
     * @param skuCode size code (required).
     * @param latitude Latitude position (required)
     * @param longitude Longitude position (required)
     */
    @GET("/v1/products/stock-around")
    suspend fun getStockAround(
        @Query("codeRef") codeRef : String,
        @Query("colorCode") colorCode:String,
        @Query("skuCode") skuCode: String,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
    ):List<ProductStockModel>

    /**
     * sellerId is an Int written into the path as its decimal string; for example, 42 becomes
     * /v1/products/seller/42.
     */
    @GET("/v1/products/seller/{sellerId}")
    suspend fun getSellerProducts(@Path("sellerId") sellerId: Int): SellerDto
}

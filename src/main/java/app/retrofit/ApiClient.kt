package app.retrofit

import Wf.B_2
import api.services.AccountApiService
import api.services.AddressAutocompleteApiService
import api.services.CartApiService
import api.services.CategoriesApiService
import api.services.HomepageApiService
import api.services.PrivacyCategoriesApiService
import api.services.ProductDetailApiService
import api.services.ProductReviewsApiService
import api.services.ProductSearchApiService
import api.services.RecommendationsApiService
import api.services.SizeRecommendationApiService
import api.services.StoresApiService
import api.services.WishlistApiService
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the OkHttp client and the Retrofit instance the API services are created from.
 *
 * The services are built on [BASE_URL], a placeholder host: the country interceptor
 * (app.auth2.RequestInterceptor built from the country repository) swaps it for the base URL of the
 * selected country's locale from remote config. The auth interceptor adds the bearer token and
 * refreshes it on a 401.
 */
object ApiClient {
    const val BASE_URL = "https://base_url/"

    val json: Json = Json { ignoreUnknownKeys = true }

    fun okHttpClient(interceptors: List<Interceptor>): OkHttpClient =
        OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.addInterceptor(autocompleteAddress).build()

    /**
     * The city search (AddressAutocompleteApiService) names its host (api.woosmap.com) outright; the setting
     * address.autocomplete.url (a system property, as the remote config's API address is one) sends it to that
     * address instead, e.g. the local replacement backend.
     */
    private val autocompleteAddress = Interceptor { chain ->
        val request = chain.request()
        val target = System.getProperty("address.autocomplete.url")?.toHttpUrlOrNull()
        if (target == null || request.url.host != "api.woosmap.com") chain.proceed(request)
        else chain.proceed(request.newBuilder().url(request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()).build())
    }

    fun retrofit(client: OkHttpClient, baseUrl: String = BASE_URL): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(SerializationConverterFactory("application/json".toMediaType(), B_2(json)))
            .build()

    /** The 13 services, all from one Retrofit instance. */
    class Services(retrofit: Retrofit) {
        val account: AccountApiService = retrofit.create(AccountApiService::class.java)
        val addressAutocomplete: AddressAutocompleteApiService = retrofit.create(AddressAutocompleteApiService::class.java)
        val cart: CartApiService = retrofit.create(CartApiService::class.java)
        val categories: CategoriesApiService = retrofit.create(CategoriesApiService::class.java)
        val homepage: HomepageApiService = retrofit.create(HomepageApiService::class.java)
        val privacyCategories: PrivacyCategoriesApiService = retrofit.create(PrivacyCategoriesApiService::class.java)
        val productDetail: ProductDetailApiService = retrofit.create(ProductDetailApiService::class.java)
        val productReviews: ProductReviewsApiService = retrofit.create(ProductReviewsApiService::class.java)
        val productSearch: ProductSearchApiService = retrofit.create(ProductSearchApiService::class.java)
        val recommendations: RecommendationsApiService = retrofit.create(RecommendationsApiService::class.java)
        val sizeRecommendation: SizeRecommendationApiService = retrofit.create(SizeRecommendationApiService::class.java)
        val stores: StoresApiService = retrofit.create(StoresApiService::class.java)
        val wishlist: WishlistApiService = retrofit.create(WishlistApiService::class.java)
    }
}

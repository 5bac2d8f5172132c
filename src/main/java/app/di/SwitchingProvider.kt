package app.di

import androidx.room.Room
import api.services.AddressAutocompleteApiService
import api.services.HomepageApiService
import api.services.PrivacyCategoriesApiService
import api.services.StoresApiService
import api.services.ApiServices
import api.services.CategoriesApiService
import api.services.ProductDetailApiService
import api.services.ProductReviewsApiService
import api.services.ProductSearchApiService
import api.services.RecommendationsApiService
import api.services.SizeRecommendationApiService
import app.remote.CategoriesRepository
import app.remote.FacetFiltersRepository
import app.remote.OptimalSizeRepository
import app.remote.ProductCaches
import app.remote.RecentSearchRepository
import app.remote.RecommendationsRepository
import app.remote.ReviewsRepository
import app.remote.ScoringRepository
import app.remote.ViewedProductRepository
import images.CacheImageManager
import app.context.AndroidContextHolder
import app.init.config.DatadogConfigLoader
import app.preferences.userDataStore
import app.prefs.UserPreferences
import app.remote.AnalyticsTracker
import app.remote.AntiFraudRepositoryImpl
import app.remote.CountryRepository
import app.remoteconfig.HeaderFactory
import app.remote.AnalyticsTracker2
import app.remote.AppUpdateRepositoryImpl
import app.remote.AppsFlyerEventLogger
import app.remote.AuthStoreManager
import app.remote.BatchEventTracker
import app.remote.DatadogWebViewTracker
import app.remote.HomepageCache
import app.remote.NetworkMonitor
import app.remote.PrivacyRepository
import app.remote.RemoteConfigRepository
import app.remote.RequestCache
import app.auth2.RequestInterceptor
import app.cache.ArticleCache
import app.remote.CartRepository
import app.remote.WishListRepository
import api.services.CartApiService
import api.services.WishlistApiService
import app.retrofit.ApiClient
import app.remote.StoreRepository
import app.remote.UserRepository
import app.identity.IdentityClient
import app.ui3.Logger2
import app.usecases.AppLiveStateUseCases
import app.usecases.AccountUseCases
import app.remote.AccountRepository
import api.services.AccountApiService
import tracking.CommandersActDatasource
import app.usecases.AuthUseCases
import app.usecases.OnboardingUseCases
import app.usecases.UrlParserUseCases
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import deeplink.DeepLinkHandler
import kotlinx.serialization.json.Json
import providers.DependencyProvider
import retrofit2.Retrofit

/**
 * Builds the binding numbered [id] of [component]; MainComponent wraps the singletons in Providers.create.
 * Each dependency is read from the component's provider of that number, so every singleton is shared.
 * Numbers with no case here are bindings that nothing built so far reads.
 */
class SwitchingProvider(private val component: MainComponent, private val id: Int) : DependencyProvider {

    @Suppress("UNCHECKED_CAST")
    private fun <T> p(provider: DependencyProvider): T = provider.get() as T

    private val context get() = ApplicationContextModule_ProvideContextFactory.provideContext(component.settings)

    override fun get(): Any? {
        val c = component
        return when (id) {
            1 -> AndroidContextHolder(context)
            2 -> p<Retrofit>(c.provider51).create(HomepageApiService::class.java)
            3 -> p<Retrofit>(c.provider51).create(PrivacyCategoriesApiService::class.java)
            4 -> p<Retrofit>(c.provider51).create(StoresApiService::class.java)
            5 -> AppUpdateRepositoryImpl(p(c.provider8), p(c.provider14), p(c.provider65))
            6 -> BatchEventTracker(p(c.provider54))
            7 -> p<Retrofit>(c.provider51).create(AddressAutocompleteApiService::class.java)
            8 -> p<AppDatabase>(c.provider49).appUpdateDao()
            9 -> p<AppDatabase>(c.provider49).storeDao()
            10 -> AppsFlyerEventLogger(context, p(c.provider54), p(c.provider65))
            11 -> p<AppDatabase>(c.provider49).userDao()
            12 -> UrlParserUseCases(p(c.provider15), context)
            13 -> DatadogConfigLoader(context, 1)
            14 -> HeaderFactory(p<kotlinx.serialization.json.Json>(c.provider52), p(c.provider65))
            15 -> CountryRepository(p(c.provider24), p(c.provider14))
            16 -> CommandersActDatasource(context, p(c.provider52))
            17 -> HomepageCache(p(c.provider2), context, p(c.provider65))
            // The app logger: Crashlytics breadcrumbs as well as Logcat (65 is the Logcat-only one).
            18 -> Logger2(1)
            19 -> AnalyticsTracker2(context, p(c.provider54), p(c.provider15), p(c.provider38), p(c.provider16), p(c.provider57), p(c.provider18))
            20 -> DatadogWebViewTracker(context, p(c.provider14), p(c.provider13), p(c.provider15), p(c.provider65))
            21 -> AuthUseCases(p(c.provider57))
            22 -> IdentityClient(p(c.provider15), p(c.provider65))
            23 -> AnalyticsTracker(context, p(c.provider54))
            24 -> p<AppDatabase>(c.provider49).countryDao()
            25 -> UserPreferences(context.userDataStore, p(c.provider52))
            26 -> AntiFraudRepositoryImpl(context)
            27 -> p<Retrofit>(c.provider51).create(AccountApiService::class.java)
            28 -> AccountRepository(p(c.provider27), p(c.provider25))
            29 -> AccountUseCases(p(c.provider28), p(c.provider60), p(c.provider57))
            31 -> DeepLinkHandler(p(c.provider15), p(c.provider12), p(c.provider18))
            34 -> OnboardingUseCases(p(c.provider15), p(c.provider60), p(c.provider61), p(c.provider54), p(c.provider57))
            38 -> NetworkMonitor(context, p(c.provider65))
            41 -> AppLiveStateUseCases(p(c.provider5))
            // the datasource of the app rules that routing reads (slot 14 is unscoped: a new one at each get)
            47 -> RemoteConfigRepository(p<AppUpdateRepositoryImpl>(c.provider5).store)
            49 -> Room.databaseBuilder(context, AppDatabase::class.java, "kiabi_database").build()
            // The shop backend: the country interceptor swaps ApiClient's placeholder host for the selected
            // environment's API address, the auth interceptor adds the token.
            51 -> ApiClient.retrofit(
                ApiClient.okHttpClient(listOf(RequestInterceptor(p(c.provider15), p(c.provider66)), RequestInterceptor(p<AuthStoreManager>(c.provider57))))
            )
            52 -> ApiClient.json
            54 -> PrivacyRepository(context, p(c.provider25), p(c.provider15), p(c.provider3))
            57 -> AuthStoreManager(p(c.provider25), p(c.provider22), p(c.provider65))
            60 -> StoreRepository(p(c.provider4), p(c.provider7), p(c.provider9), p(c.provider25), p(c.provider65))
            61 -> UserRepository(p(c.provider11), p(c.provider25))
            66 -> RequestCache(p(c.provider67), p(c.provider25))
            // Unscoped: the in-memory cache of the requests' article filters, read by RequestCache.
            67 -> ArticleCache()
            // Singletons holding the wish list and cart state that every screen shares (two of the component's
            // scoped slots no built class read before; which slot was which class is not recoverable).
            68 -> WishListRepository(p(c.provider25), p<Retrofit>(c.provider51).create(WishlistApiService::class.java))
            70 -> CartRepository(p(c.provider25), p<Retrofit>(c.provider51).create(CartApiService::class.java))
            65 -> Logger2(0)
            // The screens' repositories, on slots no built class read before (which slot was which class is not
            // recoverable): unscoped where they only wrap a DAO or a service, scoped where they cache.
            30 -> ViewedProductRepository(p<AppDatabase>(c.provider49).viewedProductDao())
            32 -> RecommendationsRepository(p<Retrofit>(c.provider51).create(RecommendationsApiService::class.java))
            33 -> ScoringRepository(p<AppDatabase>(c.provider49).scoringDao())
            35 -> RecentSearchRepository(p<AppDatabase>(c.provider49).recentSearchDao())
            36 -> OptimalSizeRepository(p<Retrofit>(c.provider51).create(SizeRecommendationApiService::class.java), p<AppDatabase>(c.provider49).optimalSizeInfoDao())
            37 -> ReviewsRepository(p<Retrofit>(c.provider51).create(ProductReviewsApiService::class.java))
            71 -> ProductCaches(ApiServices(p<Retrofit>(c.provider51).create(ProductSearchApiService::class.java), p<Retrofit>(c.provider51).create(ProductDetailApiService::class.java)), p(c.provider9))
            72 -> CategoriesRepository(p<Retrofit>(c.provider51).create(CategoriesApiService::class.java))
            73 -> FacetFiltersRepository(p(c.provider67))
            74 -> CacheImageManager()
            else -> throw AssertionError(id)
        }
    }
}

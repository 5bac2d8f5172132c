package app.usecases

import app.core.repo.MultiRoleHolder
import app.crashlytics.AddToOrRemoveFromWishList
import app.crashlytics.ClearWishList
import app.crashlytics.CrashlyticsBridge
import modules.AppModule
import app.image2.DelegatingWrapper
import app.log.NoOpLogger
import app.products2.ProductsInteractor
import app.products2.ViewedProductsSource
import app.remote.CountryRepository
import app.remote.FacetFiltersRepository
import app.remote.ProductCaches
import app.remote.RecommendationsRepository
import app.remote.ViewedProductRepository
import app.ui3.Logger2
import app.webauthn.bridge.BridgeHandler
import app.wishlist.FetchWishList
import android.location.Location
import app.model2.ProductEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import result.DataEmpty
import result.Result
import result.SuccessResult

/**
 * Defaults can only read parameters declared above them: getProductsByTerms wraps getProducts, so
 * moving it above getProducts would not compile. copy() keeps every defaulted member as is, so
 * replacing a repository through copy leaves these use cases bound to the old one.
 * ViewedProductsSource appears twice, built the same way; ProductsInteractor appears twice, told
 * apart only by its trailing integer.
 */
data class ProductsUseCases(
    val productsRepository: ProductCaches,
    val countryRepository: CountryRepository,
    val filtersRepository: FacetFiltersRepository,
    val viewedProductRepository: ViewedProductRepository,
    val recommendationsRepository: RecommendationsRepository,
    val logger: Logger2,
    val getProducts: CrashlyticsBridge = CrashlyticsBridge(
        productsRepository,
        countryRepository,
        filtersRepository,
        logger
    ),
    val getProductsByCategoryId: AppModule = AppModule(9),
    val getProductsByTerms: DelegatingWrapper = DelegatingWrapper(getProducts),
    val getProductsByUrl: NoOpLogger = NoOpLogger(9),
    val getViewedProductUseCase: ViewedProductsSource = ViewedProductsSource(viewedProductRepository),
    val addViewedProductUseCase: ViewedProductsSource = ViewedProductsSource(viewedProductRepository),
    val getProductDetailById: ProductsInteractor = ProductsInteractor(productsRepository, countryRepository, logger, 0),
    val getProductDetailByEan: FetchWishList = FetchWishList(productsRepository, countryRepository, logger),
    val getProductStockForStore: MultiRoleHolder = MultiRoleHolder(productsRepository),
    val getProductStockForLocation: BridgeHandler = BridgeHandler(productsRepository),
    val getRecommendations: FetchWishList = FetchWishList(countryRepository, recommendationsRepository, logger),
    val getProductShippingInfo: ClearWishList = ClearWishList(countryRepository, logger),
    val getSellerInfo: ProductsInteractor = ProductsInteractor(productsRepository, countryRepository, logger, 1),
    val getCompleteLookProducts: AddToOrRemoveFromWishList = AddToOrRemoveFromWishList(countryRepository, recommendationsRepository, logger)
) {
    /** The favourite store's services (the product shipping screen). */
    val storeServices: StoreServicesUseCase get() = StoreServicesUseCase(productsRepository.storeDao)

    /** The product whose stock the store search shows, by its id (getProductDetailById). */
    fun getProductStockForStore(productId: String): Flow<Result<ProductEntity>> = getProductDetailById(productId)

    /**
     * The stores around [location] holding the product's default size (its first size in stock);
     * DataEmpty until both the product and the location are known.
     */
    fun getStoreStock(product: Result<*>, location: Result<*>): Flow<Result<*>> {
        val entity = (product as? SuccessResult<*>)?.value as? ProductEntity
        val place = (location as? SuccessResult<*>)?.value as? Location
        if (entity == null || place == null) return flowOf(DataEmpty)
        val skuId = entity.defaultSize?.code ?: entity.sizeVariants?.firstOrNull()?.code ?: ""
        return productsRepository.getStoresWithStock(entity, place.longitude, place.latitude, skuId)
    }
}

package wishlist

import androidx.lifecycle.ViewModel
import app.model2.ProductEntity
import app.model2.ProductStockEntity
import app.model2.StoreEntity
import app.remote.OptimalSizeRepository
import app.remote.UserRepository
import app.usecases.EnvironmentUseCases
import app.usecases.ProductsUseCases
import app.usecases.StoreUseCases
import app.usecases.UserUseCases
import app.usecases.WishListUseCases
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import result.DataEmpty
import result.Result
import result.SuccessResult

@Suppress("UNCHECKED_CAST")
class WishlistViewModel(
    val wishlistUseCases: WishListUseCases,
    storeUseCases: StoreUseCases,
    environmentUseCases: EnvironmentUseCases,
    productsUseCases: ProductsUseCases,
    userUseCases: UserUseCases,
    val productUseCases: ProductsUseCases,
    val optimalSizeRepository: OptimalSizeRepository
) : ViewModel() {
    val userFlow = (userUseCases.getUser.repository as UserRepository).observeUser()
    val wishlist = wishlistUseCases.getWishList()
    val isLoading = MutableStateFlow(false)

    // Viewed products that are not in the wish list yet
    val combinedState = combine(
        productsUseCases.getViewedProductUseCase.viewedProducts() as Flow<Result<*>?>,
        wishlist,
        ListCombiner(0)
    )
    val selectedStore = MutableStateFlow<StoreEntity?>(null)
    /**
     * selectedStore follows the favorite store only while this flow is collected; onEach alone
     * does nothing.
     */
    val favoriteStore = (storeUseCases.getFavoriteStore.getStoreData() as Flow<*>).onEach { store ->
        // The store data comes as a Result (DataEmpty until a favourite store is cached).
        selectedStore.value = (store as? SuccessResult<*>)?.value as? StoreEntity
    }
    val environmentFlow = environmentUseCases.getSelectedEnvironment.countryRepository.getSelectedEnvironment()

    /** Returns the stock of [product] in the selected store, or null when no store is selected. */
    suspend fun getStockInSelectedStore(product: ProductEntity): ProductStockEntity? {
        // The store is read once, so a later store change does not affect this call.
        val storeEntity = selectedStore.value ?: return null
        // Loading and error results are skipped; this suspends until a success arrives, and throws
        // NoSuchElementException if the flow ends first.
        val productStock = (productUseCases.getProductStockForStore.getProductAvailability(product, storeEntity) as Flow<*>)
            .filterIsInstance<SuccessResult<*>>()
            .first()
        // A success value of another type throws ClassCastException here.
        return productStock.value as ProductStockEntity?
    }

    /** The wish list as the screen reads it (same flow as [wishlist]). */
    val wishList get() = wishlist

    /** The stores offered in the product detail sheet; DataEmpty until a search fills it. */
    val storeCollector = MutableStateFlow<Result<List<StoreEntity>>>(DataEmpty)

    /** Clears the stores of the product detail sheet (its confirm dialog). */
    fun emptyStoreList() {
        storeCollector.value = DataEmpty
    }
}

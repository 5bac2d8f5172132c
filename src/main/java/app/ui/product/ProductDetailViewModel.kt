package app.ui.product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.model2.EnvironmentEntity
import app.model2.ProductEntity
import app.model2.ProductLight
import app.model2.ProductStockEntity
import app.model2.SizeVariant
import app.model2.StoreEntity
import app.model2.o1_2
import app.navigation2.ProductDetailRoute
import app.error2.InternalException
import app.model2.OptimalSizeResultEntity
import app.remote.OptimalSizeRepository
import app.remote.fetchRequest
import app.usecases.EnvironmentUseCases
import app.usecases.ProductsUseCases
import app.usecases.ScoringUseCases
import app.usecases.StoreUseCases
import app.usecases.WishListUseCases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import result.DataEmpty
import result.IdleState
import result.Result
import result.SuccessResult
import result.errorResult
import result.getValueOrNull

@Suppress("UNCHECKED_CAST")
class ProductDetailViewModel(
    savedStateHandle: SavedStateHandle,
    storeUseCases: StoreUseCases,
    environmentUseCases: EnvironmentUseCases,
    optimalSizeRepository: OptimalSizeRepository,
    val productsUseCases: ProductsUseCases,
    val scoringUseCases: ScoringUseCases,
    wishListUseCases: WishListUseCases
) : ViewModel() {

    // Product id taken from the navigation route. The id is read once, so every flow below is tied
    // to that product.
    val productIdFlow: MutableStateFlow<String> =
        MutableStateFlow(savedStateHandle.toRoute<ProductDetailRoute>().productId)

    val environment: Flow<EnvironmentEntity?> =
        environmentUseCases.getSelectedEnvironment.countryRepository.getSelectedEnvironment()

    val wishList: Flow<Result<List<ProductLight>>> = wishListUseCases.getWishList()

    /** The product shown: the route's, then the colour variant picked (the one request of [productStateFlow]). */
    val productFlow: Flow<Result<ProductEntity>> get() = productStateFlow

    // productStateFlow, mappedState, storeFlow and uiState all share viewModelScope and stop 5 s
    // after their last collector goes.
    val productStateFlow: StateFlow<Result<ProductEntity>> = productIdFlow.throughRepository(0)
        .map { it as Result<ProductEntity> }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), IdleState)

    /** The loaded product, null until it arrives. */
    val productSummary: Flow<ProductEntity?> = productStateFlow.map { it.getValueOrNull() }

    /** Enabled when the environment's feature list contains "optimalSize". */
    private val optimalSizeAvailable: StateFlow<Boolean> = environment
        .map { it?.features?.contains("optimalSize") ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val optimalSizeEnabled: Boolean get() = optimalSizeAvailable.value

    /**
     * The recommended size of the loaded product, asked again for each colour picked (fetchRequest: the article's eligibility, then the size of the
     * stored measurements' recommendation id), as the size's label; idle when no measurements were ever sent, empty
     * (no "find my size" at all) for an article the backend gives no size recommendation for.
     */
    val optimalSizeFlow: Flow<Result<Any?>> = productSummary.mapNotNull { it }.distinctUntilChangedBy { it.codeRef }.flatMapLatest { product ->
        flow<Result<OptimalSizeResultEntity?>> { fetchRequest(optimalSizeRepository, product.codeRef) }
            // A new user (no measurements sent yet) gets the "find my size" button alone
            .map<Result<OptimalSizeResultEntity?>, Result<Any?>> { result -> result.getValueOrNull()?.let { SuccessResult(it.optimalSize?.size) } ?: IdleState }
            .catch { emit(if (it is InternalException) DataEmpty else errorResult("Optimal size not available", it)) }
            .flowOn(Dispatchers.IO)
    }

    /** The recommendations of the loaded product's universe (RepositoryFlowWrapper kind 1). */
    val sizeFlowState: Flow<Result<*>> = productStateFlow.filterIsInstance<SuccessResult<*>>().throughRepository(1)

    /** The products of the loaded product's look (RepositoryFlowWrapper kind 2). */
    val scoreState: Flow<Result<*>> = productStateFlow.filterIsInstance<SuccessResult<*>>().throughRepository(2)

    /** The size the customer picked; null keeps the product's default size. */
    val stateSource: MutableStateFlow<SizeVariant?> = MutableStateFlow(null)

    /** The size shown: the picked one, else the product's default. */
    val combinedState: Flow<SizeVariant?> = combine(productSummary.map { it?.defaultSize }.distinctUntilChanged(), stateSource) { default, picked -> picked ?: default }

    val mergedState: Flow<SizeVariant?> = combinedState.distinctUntilChanged()

    val mappedState: StateFlow<SizeVariant?> =
        mergedState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /** The customer's favourite store, null when none is chosen. */
    val storeFlow: StateFlow<StoreEntity?> = (storeUseCases.getFavoriteStore.getStoreData() as Flow<Any?>)
        .map { (it as Result<*>).getValueOrNull() as StoreEntity? }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /** The stock of the product in the favourite store (idle while either is missing). */
    val storeState: Flow<Result<ProductStockEntity>> = combine(storeFlow, productSummary) { store, product -> store to product }
        .flatMapLatest { (store, product) ->
            if (store == null || product == null) flowOf<Result<ProductStockEntity>>(IdleState)
            else productsUseCases.getProductStockForStore.getProductAvailability(product, store) as Flow<Result<ProductStockEntity>>
        }

    /** The product as the screen shows it; the favourite store comes with it in [storeFlow]. */
    val uiState: StateFlow<Result<ProductEntity>> = combine(storeFlow, productStateFlow) { _, product -> product }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), IdleState)

    /** Picks a size (null goes back to the default). */
    fun selectSize(size: SizeVariant?) {
        stateSource.value = size
    }

    /**
     * The values of the flows that RepositoryFlowWrapper kind [case] makes of this flow's values, the latest one's (kind
     * 0: a product id's product; 1 and 2: a loaded product's recommendations and look).
     */
    private fun Flow<Any?>.throughRepository(case: Int): Flow<Result<*>> =
        flow<Any?> { this@throughRepository.collect(RepositoryFlowWrapper(this, this@ProductDetailViewModel, case)) }
            .flatMapLatest { it as Flow<Result<*>> }

    /**
     * Each call returns at once and scores [type] (app-rating prompt) in its own coroutine of the
     * view-model scope.
     */
    fun handleEvent(type: o1_2) {
        viewModelScope.launch { productActionCoroutine(this@ProductDetailViewModel, type) }
    }
}

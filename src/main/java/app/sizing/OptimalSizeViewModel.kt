package app.sizing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.model2.BellyShape
import app.model2.BraColorEnum
import app.model2.BraSizeEnum
import app.model2.Gender
import app.model2.OptimalSizeInfosEntity
import app.model2.OptimalSizeResultEntity
import app.model2.ProductEntity
import app.model2.SizeVariant
import app.navigation2.OptimalSizeRoute
import app.remote.OptimalSizeRepository
import app.remote.updateFetch
import app.usecases.ProductsUseCases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.DataEmpty
import result.IdleState
import result.Result
import result.errorResult
import result.getValueOrNull

class OptimalSizeViewModel(
    savedStateHandle: SavedStateHandle,
    productUseCase: ProductsUseCases,
    val optimalSizeRepository: OptimalSizeRepository,
) : ViewModel() {

    /**
     * The measurements being edited (an OptimalSizeInfosUiState). Holds null until the stored row
     * is read; then the stored profile, or the defaults when none was saved.
     */
    @JvmField
    val optimalSizeState: MutableStateFlow<Any?> = MutableStateFlow(null)
    val optimalSizeFlow: MutableStateFlow<Any?> get() = optimalSizeState
    val optimalSize: StateFlow<Any?> = optimalSizeState.asStateFlow()

    /** True once a saved profile was found (the screen then offers to edit it). */
    @JvmField
    val loadingState: MutableStateFlow<Any?> = MutableStateFlow(false)

    /** The answer to the last submission: DataEmpty before any, IdleState while it runs. */
    val sizeState = MutableStateFlow<Result<OptimalSizeResultEntity>>(DataEmpty)
    val requestState: StateFlow<Result<OptimalSizeResultEntity>> = sizeState.asStateFlow()
    val isLoadingFlow = MutableStateFlow(false)
    val isLoading = isLoadingFlow.asStateFlow()

    val product: StateFlow<Result<ProductEntity>?> =
        productUseCase.getProductDetailById(savedStateHandle.toRoute<OptimalSizeRoute>().productId)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(3000L), null)

    /** The product's size variant labelled with the recommended size: what the screen offers for the cart. */
    val productInfo: StateFlow<SizeVariant?> =
        combine(product, requestState) { product, result ->
            val recommended = result.getValueOrNull()?.optimalSize?.size
            product?.getValueOrNull()?.sizeVariants?.firstOrNull { it.label == recommended }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(3000L), null)

    init {
        // The stored optimal size info row with id "0", read once on IO.
        viewModelScope.launch {
            val stored = withContext(Dispatchers.IO) { optimalSizeRepository.dao.getById("0") }
            val sizeInfos = stored?.let {
                OptimalSizeInfosEntity(
                    Gender.valueOf(it.gender),
                    BraSizeEnum.valueOf(it.loosening),
                    it.height,
                    it.weight,
                    it.braBand,
                    it.braCup,
                    it.bellyShape?.let { name -> BellyShape.valueOf(name) },
                    it.birthYear,
                    it.hipShape?.let { name -> BraColorEnum.valueOf(name) },
                )
            }
            optimalSizeState.value = if (sizeInfos != null) {
                // Only a saved profile sets loadingState. A missing band falls back to 90 and a
                // missing cup to 3, and no saved band means bra sizes are ignored.
                loadingState.value = true
                OptimalSizeInfosUiState(
                    sizeInfos.gender, sizeInfos.loosening, sizeInfos.height, sizeInfos.weight,
                    sizeInfos.braBand ?: 90, sizeInfos.braCup ?: 3, sizeInfos.bellyShape,
                    sizeInfos.birthYear, sizeInfos.hipShape, sizeInfos.braBand == null,
                )
            } else {
                OptimalSizeInfosUiState(null, null, 170, 70, 90, 3, null, 0, null, false)
            }
        }
    }

    fun submitOptimalSize() {
        // Any missing product, code or profile choice returns silently, and nothing is submitted.
        val productEntity = product.value?.getValueOrNull() ?: return
        val productCode = productEntity.code
        val uiState = optimalSizeState.value as OptimalSizeInfosUiState? ?: return
        val gender = uiState.gender ?: return
        val loosening = uiState.loosening ?: return

        // Ignored bra values are sent as null instead of as their placeholder values.
        val optimalSizeInfos = OptimalSizeInfosEntity(
            gender,
            loosening,
            uiState.height,
            uiState.weight,
            if (uiState.ignoreBra) null else uiState.braBand,
            if (uiState.ignoreBra) null else uiState.braCup,
            uiState.bellyShape,
            uiState.birthYear,
            uiState.hipShape,
        )

        // The update runs on IO; results are collected back in viewModelScope.
        flow<Result<OptimalSizeResultEntity>> { updateFetch(optimalSizeRepository, optimalSizeInfos, productCode) }
            .onStart { emit(IdleState) }
            .catch { emit(errorResult("Optimal size request failed", it)) }
            .flowOn(Dispatchers.IO)
            .onEach {
                isLoadingFlow.value = it is IdleState
                sizeState.value = it
            }
            .launchIn(viewModelScope)
    }
}

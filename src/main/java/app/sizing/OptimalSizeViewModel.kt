package app.sizing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.async.QueryTask
import app.collect.CollectingFlow
import app.common.getValueOrNull
import app.errors.FlowErrorHandler
import app.flows.BlockFlow
import app.flows.SelectingFlow
import app.mapping.ValueMappingFlow
import app.model2.BraColorEnum
import app.model2.BraSizeEnum
import app.model2.OptimalSizeInfosEntity
import app.model2.ProductEntity
import app.navigation2.OptimalSizeRoute
import app.usecases.ProductsUseCases
import app.remote.EmitDefaultCoroutine
import app.remote.EmitLoadingCoroutine
import app.remote.OptimalSizeRepository
import app.remote.RepositoryMappedFlow
import app.remote.UpdateFetchCoroutine
import result.Result
import app.transforms.ProductStateTransform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn

class OptimalSizeViewModel(
    savedStateHandle: SavedStateHandle,
    productUseCase: ProductsUseCases,
    val optimalSizeRepository: OptimalSizeRepository,
) : ViewModel() {

    /**
     * Holds null until the stored row or the UI supplies a value.
     */
    val optimalSizeFlow = MutableStateFlow<OptimalSizeInfosUiState?>(null)
    val optimalSize = optimalSizeFlow.asStateFlow()
    val requestStateFlow = MutableStateFlow<Result<ProductEntity>>(Result.Empty)
    val requestState = requestStateFlow.asStateFlow()
    val isLoadingFlow = MutableStateFlow(false)
    val isLoading = isLoadingFlow.asStateFlow()
    val product =
        productUseCase.getProductDetailById.execute(savedStateHandle.toRoute<OptimalSizeRoute>().productId)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(3000L), null)

    val screenState = combine(requestStateFlow, product, ProductStateTransform(3, 1, null))

    init {
        // Observes the stored optimal size info row with id "0"
        val dao = optimalSizeRepository.dao
        val statement = n3.B_2.d(1, "SELECT * FROM optimal_size_info WHERE id==?")
        statement.b(1, "0")
        val tableNames = arrayOf("optimal_size_info")
        val queryFlow = Z7.Q3_2.a(dao.database, tableNames, QueryTask(5, dao, statement))
        val storedInfos = RepositoryMappedFlow(queryFlow, 5)
        // flowOn moves only the upstream database query onto IO. The later steps run on the
        // collector's context.
        val converted = ValueMappingFlow(storedInfos.flowOn(Dispatchers.IO), 8)
        val withLoading = hf.v_2(converted, EmitLoadingCoroutine(2, null))
        val withErrors = hf.v_2(withLoading, FlowErrorHandler(3, 23, null))
        val selected = hf.i0_2.v(SelectingFlow(withErrors, 24), 1)
        CollectingFlow(12, selected, StoredOptimalSizeCollector(null, this))
            .launchIn(viewModelScope)
    }

    fun submitOptimalSize() {
        // Any missing product, code or UI state returns silently, and nothing is submitted.
        val result = product.value ?: return
        val productEntity = result.getValueOrNull() as ProductEntity? ?: return
        val productCode = productEntity.code ?: return
        val uiState = optimalSizeFlow.value ?: return

        val bodyShape = uiState.bodyShape ?: return
        val skinColor = uiState.skinColor ?: return
        // A cup size of 0 counts as unset, and the submission is dropped.
        if (uiState.cupSize == 0) return

        // Skipped measurements and IGNORED bra values are sent as null instead of as their
        // placeholder values.
        val bustSize = if (!uiState.measurementsSkipped) uiState.bustSize else null
        val hipSize = if (!uiState.measurementsSkipped) uiState.hipSize else null
        val braSize = if (uiState.braSize != BraSizeEnum.IGNORED) uiState.braSize else null
        val braColor = if (uiState.braColor != BraColorEnum.IGNORED) uiState.braColor else null
        val optimalSizeInfos = OptimalSizeInfosEntity(
            bodyShape,
            skinColor,
            uiState.height,
            uiState.weight,
            bustSize,
            hipSize,
            braSize,
            uiState.cupSize,
            braColor,
        )

        val repository = optimalSizeRepository
        val updateFlow = BlockFlow(UpdateFetchCoroutine(null, repository, optimalSizeInfos, productCode))
        val withLoading = hf.v_2(updateFlow, EmitDefaultCoroutine(2, null))
        val withErrors = hf.v_2(withLoading, FlowErrorHandler(3, 25, null))
        // The update and its loading and error steps run on IO; results are collected back in
        // viewModelScope.
        CollectingFlow(12, withErrors.flowOn(Dispatchers.IO), SubmitResultCollector(null, this))
            .launchIn(viewModelScope)
    }
}

package app.places

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import flows.MappedFlow
import images.CacheImageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import routes.StoreRoute
import states.LoadingState
import usecases.StoreUsecases

class StoreViewModel(
    savedStateHandle: SavedStateHandle,
    private val kiabiCacheImageManager: CacheImageManager,
    private val storeUsecases: StoreUsecases,
) : ViewModel() {

    /**
     * Both route fields are decoded from the same navigation arguments held in the
     * SavedStateHandle.
     */
    private val storeId: String =
        savedStateHandle.toRoute<StoreRoute>(typeMap = emptyMap()).parentPlaceId
    private val storeCode: String =
        savedStateHandle.toRoute<StoreRoute>(typeMap = emptyMap()).targetCode

    private val uiState =
        MutableStateFlow(LoadingState)

    private val uiStateFlow =
        uiState.asStateFlow()

    val loadedPages =
        MappedFlow(2, StateMappingFlow(uiStateFlow, 0), this)

    private val pageFlow =
        MappedFlow(3, StateMappingFlow(uiStateFlow, 1), this)

    private val refreshState =
        MutableStateFlow(LoadingState)

    private val refreshFlow =
        refreshState.asStateFlow()

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped rather
     * than stored.
     */
    private val eventChannel: MutableSharedFlow<Any> =
        MutableSharedFlow()

    val events: SharedFlow<Any> =
        eventChannel.asSharedFlow()

    val imageLoader =
        ImageLoaderFlow(storeUsecases.getStoreImages.execute(), 0)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // StateFlow skips values equal to the current one, so setting the same refresh state
            // again starts no new load. collectLatest cancels a load that is still suspended when
            // a newer value arrives.
            refreshFlow.collectLatest {
                storeUsecases.getPlacesFromStore.load(storeId, storeCode)
            }
        }
    }
}

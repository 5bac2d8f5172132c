/*
 * Backs a store detail screen. It reads the store's id and name from the navigation route, and it
 * holds the loaded store as a Result that starts out idle. uiState is the only writable holder,
 * and state is its read-only view. loadedPages and pageFlow pass each SuccessResult from state to
 * OpeningHoursFlow, with 0 or 1 choosing which flow is built. Loading starts from init on the IO
 * dispatcher as soon as the model is created.
 */
package app.places

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.model2.StoreEntity
import app.navigation2.StoreDetailRoute
import app.store.hours.ConsentState
import app.stores.DayOpeningHours
import app.usecases.StoreUseCases
import images.CacheImageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import result.IdleState
import result.Result
import result.SuccessResult

class StoreViewModel(
    savedStateHandle: SavedStateHandle,
    val cacheImageManager: CacheImageManager,
    val storeUsecases: StoreUseCases,
) : ViewModel() {

    /**
     * storeId and storeCode each decode the same StoreDetailRoute from the saved state. storeCode
     * takes the route's storeName field, and either value may be null.
     */
    val storeId: String? =
        savedStateHandle.toRoute<StoreDetailRoute>().storeId
    val storeCode: String? =
        savedStateHandle.toRoute<StoreDetailRoute>().storeName

    val uiState: MutableStateFlow<Result<StoreEntity>> =
        MutableStateFlow(IdleState)

    val state: StateFlow<Result<StoreEntity>> =
        uiState.asStateFlow()

    /** The store's week of opening hours, from each loaded store. */
    @Suppress("UNCHECKED_CAST")
    val loadedPages: Flow<List<DayOpeningHours>> =
        state.filterIsInstance<SuccessResult<StoreEntity>>()
            .transform { OpeningHoursFlow(this as kotlinx.coroutines.flow.FlowCollector<Any?>, this@StoreViewModel, 0).emit(it) }

    /** Whether the loaded store is open now, or when it opens next. */
    @Suppress("UNCHECKED_CAST")
    val pageFlow: Flow<ConsentState> =
        state.filterIsInstance<SuccessResult<StoreEntity>>()
            .transform { OpeningHoursFlow(this as kotlinx.coroutines.flow.FlowCollector<Any?>, this@StoreViewModel, 1).emit(it) }

    /** The map tile downloaded for the store. */
    val refreshState: MutableStateFlow<Result<Bitmap>> =
        MutableStateFlow(IdleState)

    /**
     * This flow has no replay and no buffer, so emit suspends until every current subscriber takes
     * the value. A value emitted while nobody subscribes is lost.
     */
    val eventChannel: MutableSharedFlow<Any> =
        MutableSharedFlow()

    val events: SharedFlow<Any> =
        eventChannel.asSharedFlow()

    /**
     * Property initializers run before this block, so every flow above exists before loadLocation
     * runs. The job is cancelled along with viewModelScope when the model is cleared.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadLocation(this@StoreViewModel)
        }
    }
}

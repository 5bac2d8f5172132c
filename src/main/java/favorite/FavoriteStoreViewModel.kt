/*
 * Holds the favourite store screen's state as mutable flows, each exposed read-only as a
 * StateFlow. The package's helper classes receive the view model itself and write its internal
 * mutable flows. The favourite location is merged from two sources. Each emission from the update
 * source clears the refreshing flag after a short delay.
 */
package favorite

import android.location.Location
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.DataEmpty
import result.Result as DataList
import result.SuccessResult
import app.store.hours.Store
import app.usecases.AccountUseCases
import app.usecases.StoreUseCases
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn

public class FavoriteStoreViewModel(
    internal val storeUseCases: StoreUseCases,
    accountUseCases: AccountUseCases,
) : ViewModel() {

    internal val loadingState = MutableStateFlow(false)
    public val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    internal val favoriteIdsState = MutableStateFlow<Location?>(null)
    internal val favoriteUpdatesState = MutableStateFlow<Location?>(null)

    private val screenState = MutableStateFlow(SuccessResult(Unit))
    internal val storesState = MutableStateFlow<DataList<List<Store>>>(DataEmpty)
    public val uiState: StateFlow<DataList<List<Store>>> = storesState.asStateFlow()

    internal val queryState = MutableStateFlow("")
    public val query: StateFlow<String> = queryState.asStateFlow()
    /** The city search of the last typed query; a new query cancels it (StoreCallback). */
    internal var citySearchJob: Job? = null
    public val isRefreshingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val isRefreshing: StateFlow<Boolean> = isRefreshingState.asStateFlow()
    internal val errorState = MutableStateFlow<DataList<Unit>>(DataEmpty)
    public val error: StateFlow<DataList<Unit>> = errorState.asStateFlow()

    /**
     * Uses favoriteIdsState and falls back to favoriteUpdatesState only while the former is null.
     * Starts from null and stays shared for 5 seconds after the last subscriber leaves.
     */
    public val sharedFavoriteIds: StateFlow<Location?> = combine(
        favoriteIdsState, favoriteUpdatesState
    ) { fav1, fav2 ->
        if (fav1 == null) fav2 else fav1
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    init {
        // Runs once at launch with the initial values and again on every favoriteUpdatesState
        // change. screenState is private and never reassigned, so it never triggers a run.
        combine(
            favoriteUpdatesState,
            screenState,
        ) { favoriteStores, screenData ->
            FavoriteLoadingResetSuspend(this@FavoriteStoreViewModel).invoke()
        }.launchIn(viewModelScope)
        Log.d("FavoriteStoreViewmodel", "init")
    }
}

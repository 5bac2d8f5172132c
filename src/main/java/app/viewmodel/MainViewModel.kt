package app.viewmodel

import app.usecases.AccountUseCases
import app.usecases.CartUseCases
import app.usecases.ScoringUseCases
import app.usecases.StoreUseCases
import app.usecases.UserUseCases
import app.usecases.WishListUseCases
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import app.prefs.CartFlow
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import result.IdleState
import result.Result
import app.prefs.DataStoreFlow
import app.remote.AccountRepository
import flowops.MappedFlow
import app.remote.UserRepository
import app.dispatch.StateMachineCollector
import app.model2.ScoringEntity
import app.remote.ScoringRepository
import kotlinx.coroutines.flow.flow

class MainViewModel(
    val userUseCases: UserUseCases,
    @JvmField val accountUseCases: AccountUseCases,
    val cartUseCases: CartUseCases,
    val storeUseCase: StoreUseCases,
    val scoringUseCases: ScoringUseCases,
    val wishListUseCase: WishListUseCases
) : ViewModel() {

    /**
     * The mutable source is not kept, so this state stays false.
     */
    val loadingState = MutableStateFlow(false).asStateFlow()

    /**
     * Each cast throws ClassCastException if the use case holds another repository type.
     */
    val userState = MappedFlow(
        (userUseCases.getUser.repository as UserRepository).observeUser(),
        1
    )

    val accountFlow =
        (accountUseCases.getFidCardNumberUseCase.repository as AccountRepository).fidCardStore.let { store ->
            DataStoreFlow(store.dataStore.data, store, 4)
        }

    /** The wish list's products: the wish-list tab's badge and the notification prompt are keyed on them. */
    val itemsFlow: Flow<List<Any?>> = wishListUseCase.wishListRepository.wishListState.map { it.orEmpty() }

    /** The cart's article count shown on the cart tab's badge (the stored count, PreferenceReader 3). */
    val countFlow: Flow<Any?> = cartUseCases.cartRepository.preferencesDatastore.let { CartFlow(it.dataStore.data, it, 3) }

    /** Whether the notification prompt was offered already: the stored notification_permission_already_shown. */
    val flagFlow: Flow<Boolean> = cartUseCases.cartRepository.preferencesDatastore.let { prefs ->
        CartFlow(prefs.dataStore.data, prefs, 10).map { (it as result.SuccessResult<*>).value as Boolean }
    }

    /**
     * The main screen's state as the activity's collectors publish it (StateCollector) and its content
     * draws it (ComposeContentLambda); no producer in the tree sets it, so it stays idle.
     */
    @JvmField
    val sharedState = MutableStateFlow<Result<*>>(IdleState)

    @JvmField
    val stateHolder: StateFlow<Result<*>> = sharedState

    /** Stores that the notification prompt was offered (once: it is not offered again, even after a restart). */
    suspend fun snapshotPermissionSetting() {
        cartUseCases.cartRepository.preferencesDatastore.let { prefs -> prefs.dataStore.edit { it[prefs.notificationPermissionAlreadyShown] = true } }
    }

    /**
     * Whether to ask for the app's rating, from the main screen's start: scores older than 15 days start again
     * (clearOldScoringUseCase), then the stored score goes through the rule (shouldRateAppUseCase: StateMachineCollector 23,
     * a score of 20 or more not shown in the last 15 days).
     */
    val shouldRateApp: Flow<Any?> = flow {
        scoringUseCases.clearOldScoringUseCase.refreshIfStale()
        (scoringUseCases.shouldRateAppUseCase.delegate as ScoringRepository).observeScoring().collect(StateMachineCollector(this, 23))
    }

    /** Marks the rating prompt shown (resetScoringUseCase): the score starts again from 0 today. */
    suspend fun resetScoring() = (scoringUseCases.resetScoringUseCase.repository as ScoringRepository).saveScoring(ScoringEntity(0L, 0, true, 6))

}

package app.remote

import api.services.AccountApiService
import app.dto.GetAccountInformationRequest
import app.dto.GetAccountInformationResponse
import app.model2.AccountEntity
import app.prefs.UserPreferences
import app.ui2.toSummary as accountEntity
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/** The signed-in customer's account (loyalty card, cart, favourite store) from the backend. */
class AccountRepository(
    val accountApi: AccountApiService,
    val preferences: UserPreferences,
) {
    val accountState = MutableStateFlow<AccountEntity?>(null)

    val userPreferences: UserPreferences get() = preferences

    /** Where the loyalty card number is kept. */
    val fidCardStore: UserPreferences get() = preferences
    val localDataSource: UserPreferences get() = preferences

    /**
     * Loads the account (handing over the anonymous cart, if any), stores its cart session guid and
     * card number, and emits it.
     */
    fun fetch(anonymousCartId: String?): Flow<AccountEntity> = flow {
        val cartId = anonymousCartId ?: preferences.dataStore.data.first()[preferences.sessionGuid]
        val entity = accountApi.getAccount(cartId, UUID.randomUUID().toString()).toSummary()
        entity.sessionGuid?.let { preferences.setAuthProfile(it) }
        entity.fidNumber?.let { preferences.setAuthToken(it) }
        accountState.value = entity
        emit(entity)
    }

    /** Saves [favoriteStoreId] as the account's favourite store, then reloads the account. */
    fun fetchAccount(favoriteStoreId: String?): Flow<Result<Unit>> = flow<Result<Unit>> {
        emit(IdleState)
        accountApi.updateAccount(GetAccountInformationRequest(favouriteStoreId = favoriteStoreId))
        fetch(null).first()
        emit(SuccessResult(Unit))
    }.catch { emit(ErrorResult(it, it.message ?: "fetchAccount failed")) }

    /** Reloads the account from the backend, which keeps its cart guid and card number in the preferences. */
    suspend fun syncPreferences(): AccountEntity = fetch(null).first()

    /** Forgets the account and its stored loyalty card number (the no-network screen shows the stored card). */
    suspend fun clear() {
        accountState.value = null
        preferences.setAuthToken(null)
    }
}

/** The first commit's summary (app.ui2): an account without a cart hands on its wish list's id as the session guid. */
fun GetAccountInformationResponse.toSummary(): AccountEntity = accountEntity()

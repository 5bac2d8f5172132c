/*
 * Serves store data from the API and the local Room cache. Remote lists come from getStores and
 * observeStores. The favourite comes from the DAO, combined with the ignore-favourite-store
 * preference. resetEnvironment and updateStore change the cache inside a database transaction and
 * only then write that preference. This order means that a failed database step leaves the
 * preference unchanged.
 */
package app.remote

import api.services.AddressAutocompleteApiService
import api.services.StoresApiService
import app.dao.StoreDao
import app.model2.StoreEntity
import app.prefs.UserPreferences
import app.ui3.Logger2
import app.webview.FlowCollectorAdapter
import app.model2.FavoriteStoreMarker
import app.model2.SetStore
import app.prefs.CartFlow
import kotlinx.coroutines.flow.map
import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import app.mapper.ApiModelMapper
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime

class StoreRepository(
    val storesApiService: StoresApiService,
    val storesAutocompleteApiService: AddressAutocompleteApiService,
    val storeDao: StoreDao,
    val preferences: UserPreferences,
    val logger: Logger2
) {
    init {
        storeDao.observeFavorite()
    }

    /**
     * Clears every cached store; if the transaction throws, the preference is not written and the
     * error becomes an ErrorResult whose message includes the exception's message.
     */
    suspend fun resetEnvironment(
        ignoreStore: Boolean
    ): Result<Unit> {
        try {
            storeDao.database.withTransaction {
                storeDao.clearAll()

            }
            preferences.setIgnoreFavoriteStore(ignoreStore)
            return SuccessResult<Unit>(Unit)
        }
        catch (e:Exception){
            e.printStackTrace()
            return ErrorResult(e, "Error resetting environment : ${e.message}")
        }

    }

    /**
     * Collectors get IdleState before anything from storeFetcher; errors go to emitError, and the
     * fetch runs on Dispatchers.IO.
     */
    fun observeStores() =
        FlowCollectorAdapter { storeFetcher(this@StoreRepository) }
        .onStart { emit(IdleState) }
        .catch { emitError(it) }
        .flowOn(Dispatchers.IO)

    /**
     * flatMapLatest drops the preference flow of the previous favourite whenever the favourite
     * changes. For example, no favourite with the preference true gives SuccessResult(null), and
     * with the preference false it gives FavoriteStoreMarker.
     */
    fun observeCachedStores(): Flow<*> =
        storeDao.observeFavorite().flatMapLatest { favorite ->
            // With no favourite store, the ignore-favourite-store preference (7) tells a skipped choice from none.
            CartFlow(preferences.dataStore.data, preferences, 7).map<Any?, Any?> { ignored ->
                when {
                    favorite != null -> SuccessResult(SetStore(ScheduleMapper.toEntity(favorite)))
                    ignored == true -> SuccessResult(null)
                    else -> SuccessResult(FavoriteStoreMarker)
                }
            }
        }.onStart {
            emit(IdleState)
        }.catch { e ->

            emitError("Unable to get local data", e)
        }

    suspend fun updateStore(store: StoreEntity) {
        val zoneId = ScheduleMapper.zoneInfo
        val storeId = store.id

        // The schedules are converted, but only the store id is written below.
        val mappedSchedule = store.openingHours?.map { (day, hours) ->
            val dayNumber = when (day) {
                DayOfWeek.MONDAY -> 1L
                DayOfWeek.TUESDAY -> 2L
                DayOfWeek.WEDNESDAY -> 3L
                DayOfWeek.THURSDAY -> 4L
                DayOfWeek.FRIDAY -> 5L
                DayOfWeek.SATURDAY -> 6L
                DayOfWeek.SUNDAY -> 7L
            }
            dayNumber to hours?.mapToTimestamp()
        }?.toMap()
        // Each closing date becomes the epoch milliseconds of its local midnight in the
        // ScheduleMapper zone.
        val mapToTimestamp = store.exceptionalClosingDays?.map {
            LocalDateTime.of(it, LocalTime.MIN).toInstant(zoneId.zone)
                .toEpochMilli()
        }
        val mappedOpeningDays = store.exceptionalOpeningDays?.map {
            LocalDateTime.of(it.key, LocalTime.MIN).toInstant(zoneId.zone)
                .toEpochMilli() to it.value?.map { hours -> hours?.mapToTimestamp() }
        }?.toMap()

        storeDao.database.withTransaction {
            storeDao.updateStore(storeId = storeId)
        }
        // Resetting the flag after the write means that, if the favourite is later cleared,
        // observeCachedStores reports FavoriteStoreMarker and not a skipped choice.
        preferences.setIgnoreFavoriteStore(false)
    }

    /**
     * The shop's store list (GET v1/stores) as one result: the stores, or an error when the list
     * can't be read. No loading state comes first.
     */
    fun getStores(): Flow<Result<List<StoreEntity>>> = flow<Result<List<StoreEntity>>> {
        val response = storesApiService.getStores()
        // A status such as 404 becomes "Unable to fetch stores: HTTP 404" in the ErrorResult
        // below.
        if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code()}")
        // A missing body counts as an empty list, so it still gives a success.
        emit(SuccessResult(response.body().orEmpty().map { ScheduleMapper.toEntity(ApiModelMapper.toModel(it)) }))
    }.catch { emit(ErrorResult(it, "Unable to fetch stores: ${it.message}")) }
}

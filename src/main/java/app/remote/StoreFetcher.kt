package app.remote

import app.async.QueryTask
import app.dto.SearchStores400Response
import app.dao.StoreLoader
import app.room.RoomQuery
import app.ui.screens.RoomSupport
import app.error2.GenericError
import android.os.CancellationSignal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import result.Result
import result.SuccessResult
import scoring.StoreRoomModel

internal suspend fun FlowCollector<Result<Unit>>.storeFetcher(repository: StoreRepository) {
    val response = repository.storesAutocompleteApiService.getStores()
    if (!response.isSuccessful) {
        val errorBody = response.errorBody()
        // Only a 400 with a body is decoded for its message; other failures log the HTTP status
        // message. Both throw with the status code.
        if (response.code() == 400 && errorBody != null) {
            // Malformed JSON here throws a serialization error, not GenericError.
            val body = Json.decodeFromString<SearchStores400Response>(errorBody.string())
            val errorMessage = body.message ?: "Unable to fetch stores"
            repository.logger.error("Unable to fetch stores: $errorMessage", null)
            throw GenericError(response.code())
        }
        repository.logger.error("Unable to fetch stores: ${response.message()}", null)
        throw GenericError(response.code())
    }
    val body = response.body()
    if (body != null) {
        val dao = repository.storeDao
        // Look up the favorite store before the list is replaced
        val query = RoomQuery.acquire(0, "SELECT * FROM store WHERE favorite = 1 LIMIT 1")
        val signal = CancellationSignal()
        val current: StoreRoomModel? = RoomSupport.execute(dao.db, signal, StoreLoader(dao, query, 1))
        dao.insertAll(body.map { ApiModelMapper.toModel(it) })
        // Runs only when a favorite existed before the insert, using that store's id.
        if (current != null) {
            RoomSupport.executeTask(dao.db, QueryTask(9, dao, current.storeId))
        }
    }
    // A null body still emits success without touching the store table.
    emit(SuccessResult(Unit))
}

/*
 * Fetches the store list and stores it in Room, keeping track of the favorite store across the
 * replacement. Failures are logged and thrown as Generic carrying the HTTP code, so nothing is
 * emitted; success emits one SuccessResult(Unit).
 */
package app.remote

import app.async.QueryTask
import app.dto.SearchStores400ResponseApiModel
import app.dao.StoreLoader
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.error2.Generic
import app.mapper.ApiModelMapper
import android.os.CancellationSignal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import result.Result
import result.SuccessResult
import scoring.StoreRoomModel

internal suspend fun FlowCollector<Result<Unit>>.storeFetcher(repository: StoreRepository) {
    val response = repository.storesApiService.getStores()
    if (!response.isSuccessful) {
        val errorBody = response.errorBody()
        // Only a 400 with a body is decoded for its message, falling back to fixed text when
        // message is null; other failures log the HTTP status message instead.
        if (response.code() == 400 && errorBody != null) {
            // Malformed JSON here throws a serialization error, not Generic.
            val body = Json.decodeFromString<SearchStores400ResponseApiModel>(errorBody.string())
            val errorMessage = body.message ?: "Unable to fetch stores"
            repository.logger.logErrorMessage("Unable to fetch stores: $errorMessage", null)
            throw Generic(response.code())
        }
        repository.logger.logErrorMessage("Unable to fetch stores: ${response.message()}", null)
        throw Generic(response.code())
    }
    val body = response.body()
    // A successful response with no body skips the database but still reports success.
    if (body != null) {
        val dao = repository.storeDao
        // Look up the favorite store before the list is replaced
        val query = RoomSQLiteQuery.acquire("SELECT * FROM store WHERE favorite = 1 LIMIT 1", 0)
        val signal = CancellationSignal()
        val current: StoreRoomModel? = CoroutinesRoom.execute(dao.db, false, signal, StoreLoader(dao, query, 1)) as StoreRoomModel?
        dao.insertAll(ArrayList(body.map { ApiModelMapper.toModel(it) }))
        // Only when a favorite existed before the insert is its id handed to a DAO task
        // afterwards.
        if (current != null) {
            CoroutinesRoom.execute(dao.db, false, QueryTask(9, dao, current.storeId))
        }
    }
    emit(SuccessResult(Unit))
}

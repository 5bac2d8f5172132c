package app.places

import app.mapper.ApiModelMapper
import app.model2.StoreEntity
import app.remote.ScheduleMapper
import app.remote.StoreRepository
import app.dto.StoreDtoApiModel
import result.ErrorResult
import result.Result
import result.SuccessResult

/**
 * The store detail's lookups (getStoreById, getStoreByName): the store whose id, or name, matches,
 * read from the shop's store list (GET v1/stores); an error when the list can't be read or holds
 * no such store.
 */
suspend fun StoreRepository.getStoreById(storeId: String): Result<StoreEntity> =
    findStore("id $storeId") { it.id == storeId }

suspend fun StoreRepository.getStoreByName(storeName: String): Result<StoreEntity> =
    findStore("name $storeName") { it.name == storeName }

private suspend fun StoreRepository.findStore(what: String, matches: (StoreDtoApiModel) -> Boolean): Result<StoreEntity> =
    try {
        val response = storesApiService.getStores()
        val store = response.body()?.firstOrNull(matches)
        when {
            !response.isSuccessful -> ErrorResult(IllegalStateException("HTTP ${response.code()}"), "Unable to fetch stores")
            store == null -> ErrorResult(NoSuchElementException(what), "No store with $what")
            else -> SuccessResult(ScheduleMapper.toEntity(ApiModelMapper.toModel(store)))
        }
    } catch (e: Exception) {
        ErrorResult(e, "Unable to get the store with $what: ${e.message}")
    }

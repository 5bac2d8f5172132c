/*
 * Saves size measurements locally, syncs them with the remote API and emits the outcome. The local
 * row is first written with the current recommended id, then rewritten with the id the API
 * returns.
 */
package app.remote

import app.model2.OptimalSizeInfosEntity
import app.model2.OptimalSizeResultEntity
import app.ui.text2.toDescriptor
import app.ui2.toRecord
import app.ui2.toTimeRange
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.SuccessResult
import retrofit2.HttpException

suspend fun FlowCollector<Result<OptimalSizeResultEntity>>.updateFetch(
    repository:OptimalSizeRepository,
    updateInfo: OptimalSizeInfosEntity, key: String
) {
    val recommendedSizeId = repository.getOptimalSize()

    // Step 1: Save locally
    repository.optimalSizeRoomDao.insert(
        updateInfo.toDescriptor(recommendedSizeId)
    )

    // Step 2: Call remote API to get updated recommendation
    val data = try{
        // A null id means no recommendation exists yet, so the measurements are posted as new.
        // Otherwise the existing id is updated.
        val remoteId = if (recommendedSizeId == null) {
            repository.optimalSizeApiService.postMeasurements(key, updateInfo.toRecord())
        } else
            repository.optimalSizeApiService.updateMeasurements(
                key,
                recommendedSizeId,
                updateInfo.toRecord()
            )

        // Step 3: Save remote result (the insert replaces the stored row)
        repository.optimalSizeRoomDao.insert(
            updateInfo.toDescriptor(
                remoteId.recoSizeId
            )
        )

        remoteId.toTimeRange()
    }
    catch (e: HttpException){
        // Only HttpException is caught here. The value from mapHttpError is emitted instead, and
        // the row saved in step 1 stays in place.
        repository.mapHttpError(e)
    }

    emit(SuccessResult(data))
}

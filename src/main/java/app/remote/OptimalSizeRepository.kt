package app.remote

import api.services.SizeRecommendationApiService
import app.dao.OptimalSizeInfoDao
import app.error2.OptimalSizeBadRequest
import app.error2.OptimalSizeEmpty
import retrofit2.HttpException

/**
 * Size recommendation: the customer's measurements are kept in Room (row "0", with the backend's
 * recommendation id once there is one) and sent to the backend, which answers the optimal size.
 */
class OptimalSizeRepository(
    val optimalSizeApiService: SizeRecommendationApiService,
    val optimalSizeRoomDao: OptimalSizeInfoDao,
) {
    val dao: OptimalSizeInfoDao get() = optimalSizeRoomDao

    /** The backend's recommendation id of the stored measurements, null before the first answer. */
    fun getOptimalSize(): String? = optimalSizeRoomDao.getById("0")?.recoSizeId

    /** A 400 means the measurements were refused, a 404 that no size fits; other errors pass on. */
    fun mapHttpError(e: HttpException): Nothing = when (e.code()) {
        400 -> throw OptimalSizeBadRequest(e.code(), e, e.message())
        404 -> throw OptimalSizeEmpty(e.code(), e, e.message())
        else -> throw e
    }

    fun handleHttpError(e: HttpException): Nothing = mapHttpError(e)
}

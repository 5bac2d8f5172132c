package app.ui2

import app.dto.GenericErrorApiModel
import kotlinx.serialization.json.Json
import retrofit2.HttpException

/**
 * The backend's error body of a failed call ({"code": ..., "message": ...}), or null when there is
 * no body or it does not parse; read as deserializeConfig in this package reads it.
 */
fun HttpException.parseError(): GenericErrorApiModel? =
    response()?.errorBody()?.let {
        try {
            Json.decodeFromString(GenericErrorApiModel.serializer(), it.string())
        } catch (e: Exception) {
            null
        }
    }

/*
 * Optimal-size failure holding a numeric code, a message and an optional HTTP exception as its
 * cause.
 */
package app.error2

import retrofit2.HttpException

data class OptimalSizeBadRequest(
    val code: Int,
    override val cause: HttpException?,
    override val message: String,
) : SdkException(message, cause)

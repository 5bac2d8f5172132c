/*
 * Has the same fields as OptimalSizeBadRequest, so only the type tells the two apart.
 */
package app.error2

import retrofit2.HttpException

data class OptimalSizeEmpty(
    val code: Int,
    override val cause: HttpException?,
    override val message: String,
) : SdkException(message, cause)

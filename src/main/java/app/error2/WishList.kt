/*
 * Wish-list failure holding a server error code, a numeric code and an optional HTTP cause.
 */
package app.error2

import retrofit2.HttpException

data class WishListError(
    val errorCode: String,
    val code: Int,
    override val cause: HttpException?,
    override val message: String,
) : SdkException(message, cause)

/*
 * Error with a numeric code, where the cause is optional and the message defaults to a store-fetch
 * text.
 */
package app.error2

data class Generic(
    val code: Int,
    override val cause: Throwable? = null,
    override val message: String = "Unable to fetch stores",
) : SdkException(message, cause)

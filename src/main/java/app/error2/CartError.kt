package app.error2

import Wf.o

/**
 * Carries a string code and a numeric code. The cause may be null.
 */
data class CartError(
    val errorCode: String,
    val code: Int,
    override val cause: o?,
    override val message: String,
) : SdkException(message, cause)

package app.error2

import Wf.o

/**
 * It has the same fields as CartError. The separate type lets handlers tell the two failures
 * apart.
 */
data class WishListError(
    val errorCode: String,
    val code: Int,
    override val cause: o?,
    override val message: String,
) : SdkException(message, cause)

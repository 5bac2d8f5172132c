package app.error2

import Wf.o

/**
 * It has the same fields as OptimalSizeBadRequest. Only the type tells the two cases apart.
 */
data class OptimalSizeEmpty(
    val code: Int,
    override val cause: o?,
    override val message: String,
) : SdkException(message, cause)

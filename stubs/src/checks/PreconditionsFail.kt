// Stands for kotlin.PreconditionsKt's failing require (throwIllegalArgumentException): fail(message) throws
// IllegalArgumentException(message). An extension on the Preconditions holder, called as Preconditions.fail(...).
package checks

fun Preconditions.fail(message: String): Nothing = throw IllegalArgumentException(message)

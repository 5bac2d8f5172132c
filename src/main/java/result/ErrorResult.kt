/*
 * Failed Result that pairs the thrown cause with a developer message.
 */
package result

data class ErrorResult(
    val cause: Throwable,
    val devMessage: String,
) : Result<Nothing>() {
    override fun toString(): String = "Error(cause=$cause, devMessage=$devMessage)"
}

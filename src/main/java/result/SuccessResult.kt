/*
 * Successful Result whose value may itself be null; toString shows it.
 */
package result

data class SuccessResult<T>(
    val value: T?,
) : Result<T>() {
    override fun toString(): String = "Success(value=$value)"
}

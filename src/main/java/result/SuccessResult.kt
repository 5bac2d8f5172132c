package result

/**
 * A success may still carry a null value.
 */
data class SuccessResult<T>(
    val value: T?,
) : Result() {
    override fun toString(): String = "Success(value=$value)"
}

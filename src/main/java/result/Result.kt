package result

/**
 * What a use case flow emits: [IdleState] while it works, then a [SuccessResult] or an
 * [ErrorResult]; [DataEmpty] stands for "nothing asked yet".
 */
sealed class Result<out T> {
    companion object {
        /** ResultState.Error(message, exception): an [ErrorResult] with message as devMessage. */
        @Suppress("FunctionName")
        fun Error(message: String, exception: Throwable): Result<Nothing> = ErrorResult(exception, message)
    }
}

object IdleState : Result<Nothing>() {
    override fun toString(): String = "Idle"
}

object DataEmpty : Result<Nothing>() {
    override fun toString(): String = "DataEmpty"
}

/** The value of a [SuccessResult], null for any other state. */
@Suppress("UNCHECKED_CAST")
fun <T> Result<T>.getValueOrNull(): T? = (this as? SuccessResult<T>)?.value

/** The value of a [SuccessResult], null for any other state. */
@JvmName("valueOrNullOf")
fun <T> getValueOrNull(result: Result<T>): T? = result.getValueOrNull()

fun errorResult(devMessage: String, cause: Throwable): ErrorResult = ErrorResult(cause, devMessage)

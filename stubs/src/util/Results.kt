// Stands for kotlin.ResultKt.createFailure: failure(e) = Result.failure(e).
package util

object Results {
    @JvmStatic
    fun failure(e: Throwable): Result<Any?> = Result.failure(e)
}

package app.result

import result.SuccessResult
import result.getValueOrNull

/** The value of a use case's [result.Result] when it is a success, else null (the names the web view collectors call). */
fun <T> result.Result<T>.getOrNull(): T? = getValueOrNull()

/** Whether a use case's [result.Result] is a [SuccessResult]. */
val result.Result<*>.isSuccess: Boolean get() = this is SuccessResult<*>

// Stand for kotlin.Result (ErrorInfo) and its internal failure box Result.Failure (FailureInfo): value is the
// boxed value (the success value, or a FailureInfo holding the exception), Result.exceptionOrNull(value) the
// static form of exceptionOrNull on such a boxed value.
package results

typealias ErrorInfo = kotlin.Result<*>

class FailureInfo(@JvmField val exception: Throwable)

val Result<*>.value: Any? get() = exceptionOrNull()?.let { FailureInfo(it) } ?: getOrNull()

fun Result.Companion.exceptionOrNull(value: Any?): Throwable? = (value as? FailureInfo)?.exception

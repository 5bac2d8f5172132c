// Stands for kotlin.Result as the decompiled code builds it: Outcome(value) = Result.success(value), or the
// Result itself when handed an already-failed Result (Results.failure).
package outcomes

@Suppress("UNCHECKED_CAST")
fun Outcome(value: Any?): Result<Any?> = if (value is Result<*>) value as Result<Any?> else Result.success(value)

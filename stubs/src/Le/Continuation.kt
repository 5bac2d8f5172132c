// Stands for kotlin.coroutines.Continuation, written without type argument by the lowered code.
package Le

typealias Continuation = kotlin.coroutines.Continuation<Any?>

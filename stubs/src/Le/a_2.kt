// Stands for kotlin.coroutines.Continuation, written without type argument by the lowered code
// (Java files name the real type in place).
package Le

typealias a_2 = kotlin.coroutines.Continuation<Any?>

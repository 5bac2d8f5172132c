// Stands for kotlinx.coroutines.ExecutorCoroutineDispatcher (its context key casts an element with `as?`).
package ef

typealias U_2 = kotlinx.coroutines.ExecutorCoroutineDispatcher

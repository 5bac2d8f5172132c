// Stands for kotlinx.coroutines.CoroutineDispatcher (its context key casts an element with `as?`).
package ef

typealias t_2 = kotlinx.coroutines.CoroutineDispatcher

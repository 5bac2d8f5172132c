// Stands for kotlinx.coroutines.flow.Flow; b = collect.
package hf

typealias i_2<T> = kotlinx.coroutines.flow.Flow<T>

suspend fun <T> i_2<T>.b(collector: kotlinx.coroutines.flow.FlowCollector<T>) = collect(collector)

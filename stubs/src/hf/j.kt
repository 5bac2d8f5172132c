// Stands for kotlinx.coroutines.flow.FlowCollector; d = emit.
package hf

typealias j<T> = kotlinx.coroutines.flow.FlowCollector<T>

suspend fun <T> j<T>.d(value: T) = emit(value)

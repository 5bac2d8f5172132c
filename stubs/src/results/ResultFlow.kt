// Stands for kotlinx.coroutines.flow.Flow<Any?>.
package results

typealias ResultFlow = kotlinx.coroutines.flow.Flow<Any?>

// Stands for kotlinx.coroutines.flow.StateFlow (short name b0_2), used without a type argument, hence <Any?>.
package hf

typealias b0_2 = kotlinx.coroutines.flow.StateFlow<Any?>

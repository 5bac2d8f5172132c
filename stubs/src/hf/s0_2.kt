// Stands for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl, short name s0_2). The Kotlin callers use it
// without a type argument (ProductDetailViewModel, OverlayLayoutManager, OverlayTaskLambda), hence <Any?>.
package hf

typealias s0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>

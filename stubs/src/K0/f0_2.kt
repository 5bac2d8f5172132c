// Stands for androidx.compose.runtime.MutableFloatState; h() = floatValue.
package K0

typealias f0_2 = androidx.compose.runtime.MutableFloatState

fun f0_2.h(): Float = floatValue

// Stands for androidx.compose.runtime.MutableFloatState; h() = floatValue, i(v) sets it.
package K0

typealias f0_2 = androidx.compose.runtime.MutableFloatState

fun f0_2.h(): Float = floatValue
fun f0_2.i(value: Float) { floatValue = value }

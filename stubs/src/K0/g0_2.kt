// Stands for androidx.compose.runtime.MutableIntState (short name g0_2); h() = intValue.
package K0

typealias g0_2 = androidx.compose.runtime.MutableIntState

fun g0_2.h(): Int = intValue

// Stands for androidx.compose.runtime.CompositionLocalMap (the composer's current locals).
package K0

typealias n0_2 = androidx.compose.runtime.CompositionLocalMap

// Stands for androidx.compose.runtime.saveable.SaveableStateHolder.
package T0

typealias g_2 = androidx.compose.runtime.saveable.SaveableStateHolder

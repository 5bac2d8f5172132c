// Stands for androidx.compose.runtime.State (as returned by derivedStateOf and collectAsState); getValue() = value.
package K0

typealias b1_2<T> = androidx.compose.runtime.State<T>

fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

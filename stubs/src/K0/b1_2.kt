// Stands for androidx.compose.runtime.State (as returned by derivedStateOf and collectAsState).
package K0

typealias b1_2<T> = androidx.compose.runtime.State<T>

/** The state's value under its Java getter's name, as the decompiled callers read it. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

// Stands for androidx.compose.runtime.State under a readable name.
package K0

typealias State<T> = androidx.compose.runtime.State<T>

// Stands for androidx.compose.runtime.Composer under a readable name.
package K0

typealias Composer = androidx.compose.runtime.Composer

// Stands for androidx.compose.foundation.layout.PaddingValues.
package k0

typealias n0_2 = androidx.compose.foundation.layout.PaddingValues

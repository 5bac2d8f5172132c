// Stands for androidx.compose.foundation.layout.BoxWithConstraintsScope.
package k0

typealias x_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope

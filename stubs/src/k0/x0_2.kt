// Stands for androidx.compose.foundation.layout.RowScope (receiver of Row content lambdas).
package k0

typealias x0_2 = androidx.compose.foundation.layout.RowScope

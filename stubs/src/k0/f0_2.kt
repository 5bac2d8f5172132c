// Stands for androidx.compose.foundation.layout.IntrinsicSize.
package k0

typealias f0_2 = androidx.compose.foundation.layout.IntrinsicSize

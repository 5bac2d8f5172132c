// Stands for androidx.compose.animation.AnimatedVisibilityScope (the receiver of AnimatedVisibility's content).
package c0

typealias g0_2 = androidx.compose.animation.AnimatedVisibilityScope

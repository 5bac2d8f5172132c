// Stands for androidx.compose.animation.AnimatedContentTransitionScope (the receiver of a transition spec).
package c0

typealias p_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>

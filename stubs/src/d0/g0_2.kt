// Stands for androidx.compose.animation.core.SeekableTransitionState (members: app/support/SupportMembers.kt).
package d0

typealias g0_2 = androidx.compose.animation.core.SeekableTransitionState<*>

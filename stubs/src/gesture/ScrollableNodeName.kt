// Stands for androidx.compose.foundation.gestures.ScrollableNode (Kotlin-internal; its n_2 = isAttached, as its
// scroll logic asks whether the node is attached: app/support/SupportMembers.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package gesture

typealias X0_2 = androidx.compose.foundation.gestures.ScrollableNode

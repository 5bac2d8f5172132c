// Stands for Compose foundation's clickable nodes: k_2 AbstractClickableNode, I_2 CombinedClickableNode, T_2
// FocusableNode (Kotlin-internal; their members under short names: app/support/SupportMembers.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package e0

typealias k_2 = androidx.compose.foundation.AbstractClickableNode
typealias I_2 = androidx.compose.foundation.CombinedClickableNode
typealias T_2 = androidx.compose.foundation.FocusableNode

// Stands for androidx.compose.animation.SharedElement and c0.l0_2 for SharedTransitionScopeImpl (Kotlin-internal
// there; their members under short names: app/support/SupportMembers.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package c0

typealias a0_2 = androidx.compose.animation.SharedElement
typealias l0_2 = androidx.compose.animation.SharedTransitionScopeImpl

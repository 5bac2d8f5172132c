// Stands for androidx.compose.ui.node.NodeChain (Compose UI, Kotlin-internal; its members under short names: webview/FocusMembers.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package u1

typealias f0_2 = androidx.compose.ui.node.NodeChain

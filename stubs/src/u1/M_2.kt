// Stands for androidx.compose.ui.node.LayoutNode (Compose UI, Kotlin-internal; its members under short names: webview/FocusMembers.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package u1

typealias M_2 = androidx.compose.ui.node.LayoutNode

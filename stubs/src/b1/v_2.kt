// Stands for androidx.compose.ui.focus.FocusStateImpl (Compose UI; its members under short names: webview/FocusMembers.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package b1

typealias v_2 = androidx.compose.ui.focus.FocusStateImpl

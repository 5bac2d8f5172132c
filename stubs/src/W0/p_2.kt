// Stands for androidx.compose.ui.Modifier.Node (its members under short names: webview/FocusMembers.kt).
package W0

typealias p_2 = androidx.compose.ui.Modifier.Node

// Stands for androidx.compose.ui.platform.ClipboardManager under a readable name.
package clipboard

typealias ClipboardService = androidx.compose.ui.platform.ClipboardManager

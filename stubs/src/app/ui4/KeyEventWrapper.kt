// Stands for androidx.compose.ui.input.key.KeyEvent (the Compose key event wrapping the platform one).
package app.ui4

typealias KeyEventWrapper = androidx.compose.ui.input.key.KeyEvent

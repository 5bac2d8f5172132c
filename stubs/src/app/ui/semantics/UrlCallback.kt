// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver (the receiver of a semantics { } block).
package app.ui.semantics

typealias UrlCallback = androidx.compose.ui.semantics.SemanticsPropertyReceiver

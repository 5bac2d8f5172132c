// Stands for the context menu's builder block (foundation's ContextMenuScope.() -> Unit; the scope is Kotlin-internal in
// the served foundation, so the block takes it as Any?), under the name of the R8-merged lambda class that
// app.ui.screens.bindStateContent (ConnectivityStateUtils) takes it as.
package D0

typealias o = (Any?) -> Unit

// Stands for androidx.compose.ui.graphics.vector.ImageVector (the cached icons are built once and
// kept under this name).
package app.ui.state

typealias IconDrawable = androidx.compose.ui.graphics.vector.ImageVector

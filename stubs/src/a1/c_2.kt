// Stands for Compose UI's CacheDrawModifierNodeImpl (private to its file, so named by its base Modifier.Node; its
// cached graphics context: app/support/SupportMembers.kt) and j() = a new ScopedGraphicsContext (private too, built
// by reflection, seen as the GraphicsContext it is).
package a1

import androidx.compose.ui.graphics.GraphicsContext

typealias c_2 = androidx.compose.ui.Modifier.Node

fun j(): GraphicsContext =
    Class.forName("androidx.compose.ui.draw.ScopedGraphicsContext").getDeclaredConstructor().apply { isAccessible = true }.newInstance() as GraphicsContext

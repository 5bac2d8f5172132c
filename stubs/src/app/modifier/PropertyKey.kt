// Stands for androidx.compose.ui.modifier.ModifierLocal (a key of the modifier-local values), any value type.
package app.modifier

typealias PropertyKey = androidx.compose.ui.modifier.ModifierLocal<*>

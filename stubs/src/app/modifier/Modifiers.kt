// Stands for androidx.compose.ui.ComposedModifierKt under a readable name; the one copy is app.modifier.ComposedModifiers.
package app.modifier

typealias Modifiers = app.modifier.ComposedModifiers

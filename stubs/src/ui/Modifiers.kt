// Stands for androidx.compose.ui.ComposedModifierKt under a readable name; the one copy is app.modifier.ComposedModifiers.
package ui

typealias Modifiers = app.modifier.ComposedModifiers

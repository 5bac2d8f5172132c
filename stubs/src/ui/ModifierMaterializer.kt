// Stands for androidx.compose.ui.ComposedModifierKt.materializeModifier under a readable name (ui.Materialization).
package ui

typealias ModifierMaterializer = Materialization

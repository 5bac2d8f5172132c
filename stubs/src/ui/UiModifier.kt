// Stands for androidx.compose.ui.Modifier under a third readable name (app.ui.components.ProductSectionContent).
package ui

typealias UiModifier = androidx.compose.ui.Modifier

// Stands for androidx.compose.ui.Modifier under a second readable name (app.cart.AddToCartLambda's modifier).
package ui

typealias Modifier2 = androidx.compose.ui.Modifier

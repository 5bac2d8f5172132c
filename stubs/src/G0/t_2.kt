// Stands for androidx.compose.ui.graphics.vector.ImageVector (G0 is the vector package: G0.V_2 = PathParser); the
// product-detail sheet (app.feature.store.SheetSlotLambda) hands one to its body beside the close action.
package G0

typealias t_2 = androidx.compose.ui.graphics.vector.ImageVector

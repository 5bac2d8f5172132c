package app.ui.selection

import androidx.compose.runtime.State

/** Kind 1: selects the product with the sheet's current opener (the value of [sheetState]). */
class SelectionLambda(val sheetState: State<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(product: Any?) {
        @Suppress("UNCHECKED_CAST")
        (sheetState.value as (Any?) -> Unit).invoke(product)
    }
}

package app.ui.selection

import androidx.compose.runtime.State

/**
 * Kind 1: the heart's click: the wish-list toggle that [sheetState] holds, given the product (the toggle reads the wish
 * list itself; the card's view of it, false here, is not read).
 */
class SelectionLambda(val sheetState: State<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(product: Any?) {
        @Suppress("UNCHECKED_CAST")
        (sheetState.value as (Any?, Any?) -> Any?).invoke(product, false)
    }
}

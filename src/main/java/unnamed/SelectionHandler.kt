package unnamed

import androidx.compose.runtime.MutableState

/**
 * The product page's image click (ProductInfoSection, kind 1): [onClick] gets the shown product and the
 * index of the image clicked.
 */
class SelectionHandler(
    private val selected: MutableState<*>,
    private val onClick: (Any?, Any?) -> Unit,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) = onClick(selected.value, index)
}

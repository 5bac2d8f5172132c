/*
 * Returns a click handler that passes layerMains[index] to onClickOnCategory as both arguments.
 */
package app.catalog

import app.model2.LayerMain

internal fun categoryClickAction(
    index: Int,
    layerMains: List<LayerMain>,
    onClickOnCategory: (LayerMain, LayerMain) -> Unit,
): () -> Unit = {
    onClickOnCategory(layerMains[index], layerMains[index])
}

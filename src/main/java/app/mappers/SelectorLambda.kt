package app.mappers

import app.model2.ProductLightListEntity

/** Picks one value out of a loaded model; kind 14: how many products the filtered list holds. */
class SelectorLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        else -> (value as ProductLightListEntity).pageInfo.totalElements
    }
}

package app.functions

import app.model2.ProductLight
import app.model2.ProductLightListEntity

/** The entry a product page stands for when it is keyed (SwitchLambda kind 14): its first product. */
internal val ProductLightListEntity.entry: ProductLight get() = products.first()

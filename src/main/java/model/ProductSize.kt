package model

import app.model2.ProductEntity
import app.model2.SizeVariant

/** A size of the product page (SizeSelectorScreen, SyntheticsUiKt hand it the product's size variants). */
typealias ProductSize = SizeVariant

/** No size hides the size guide: the guide shows whenever the product has one. */
val SizeVariant.hideSizeGuide: Boolean get() = false

/** The size's availability: 0 in stock, 1 out of stock. */
val SizeVariant.status: Int get() = if (quantity > 0) 0 else 1

/** A product's size chips show each size's availability. */
val ProductEntity.showAvailability: Boolean get() = true

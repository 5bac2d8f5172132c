package app.ui.product

import app.model2.Compositions
import app.model2.ProductEntity
import app.model2.SizeVariant

// The names the product page's first-commit pieces (ProductActions, ProductContent) read the product
// under, joined to the product's fields.

/** The product's composition, part by part. */
val ProductEntity.compositionParts: List<Compositions>? get() = compositions

/** The product's care instructions (its care codes). */
val ProductEntity.careInstructions: List<String>? get() = careCodes

/** The product's environmental data: the origins of its making (the impact page shows them and its recyclability). */
val ProductEntity.sustainability: List<*>? get() = origins

/** Stock is kept per size when the product has sizes. */
val ProductEntity.stockBySize: Boolean get() = sizeVariants != null

/** The stock of a size. */
val SizeVariant.stock: Int get() = quantity

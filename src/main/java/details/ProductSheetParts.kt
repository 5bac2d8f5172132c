package details

/** The product-detail sheet's product (SheetSlotLambda variant 3). */
typealias ProductDetail = app.model2.ProductEntity

/** The size chosen in the product-detail sheet. */
typealias ProductSelection = app.model2.SizeVariant

/** The price shown in the product-detail sheet. */
typealias ProductPricing = app.model2.PriceEntity

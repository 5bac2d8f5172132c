package app.ui.productdetail

/** The product overlay's app bar state (collapsed or expanded), as ProductAppBar takes it. */
typealias ProductDetailState = app.screens2.AppBarStatus

package product

/** A product item's state, handed to [widgets.ProductItem] (app.ui.components.ProductSectionContent); nothing reads a member of it. */
class ProductUiState

package app.ui.card

/** How a product card is selected; the wish list's cards take one product each. */
enum class SelectionMode { Single }

package app.ui.product

import app.model2.SizeVariant

class ClickAction(
    private val onClick: (String) -> Unit,
    private val variant: SizeVariant,
    private val mode: Int
) : () -> Unit {
    override operator fun invoke() {
        // Both branches send the same variant id. The mode only labels the purpose.
        when (mode) {
            // Eco contributions of the current size
            0 -> onClick(variant.id)
            // Stock lookup for the variant
            else -> onClick(variant.id)
        }
    }
}

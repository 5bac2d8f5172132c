/*
 * Renders a size variant by kind: 0 shows the receipt content, 1 the receipt summary, and any
 * other value the delivery details.
 */
package app.product.ui

import androidx.compose.runtime.Composable
import app.model2.SizeVariant
import app.ui2.ReceiptComposables
import app.ui.screens.ProductDeliveryUi

private class SizeVariantComposable(
    private val kind: Int,
    private val sizeVariant: SizeVariant,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> ReceiptComposables.ReceiptContent(sizeVariant)
            1 -> ReceiptComposables.ReceiptSummary(sizeVariant)
            else -> ProductDeliveryUi.DeliveryDetails(sizeVariant)
        }
    }
}

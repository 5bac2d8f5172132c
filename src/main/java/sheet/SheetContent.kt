package sheet

import androidx.compose.runtime.Composable
import app.model2.ProductEntity

/** Content of the product sheet, drawn for the product it was opened with. */
interface SheetContent {
    @Composable
    operator fun invoke(initialProduct: ProductEntity)
}

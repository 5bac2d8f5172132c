package sheet

import androidx.compose.runtime.Composable
import app.model2.ProductEntity

/** Extra content the product sheet shows below the product, for the product shown. */
fun interface ContentSlot {
    @Composable
    fun Content(product: ProductEntity)
}

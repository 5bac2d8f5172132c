package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.model2.ProductEntity
import app.model2.SizeVariant
import app.theme.Dimens
import app.ui.screens.ProductDeliveryUi
import result.Result

/**
 * The product page's add-to-cart item (ProductContent): the add-to-cart section of the size in
 * [currentSizeRes] with its delivery for [selectedEnvironmentRes]; a customisable product also gets
 * the customise button, which opens the customisation of the chosen size (its code and the product's
 * first image). [showEnvironment] is not read.
 */
class ButtonContent(
    private val currentSizeRes: Result<*>,
    private val selectedEnvironmentRes: Result<*>,
    private val showEnvironment: Boolean,
    private val onClickAddToCart: (Any?) -> Unit,
    private val onClickCustomizeProduct: (Any?, Any?) -> Unit,
    private val product: MutableState<ProductEntity?>,
    private val currentSize: MutableState<SizeVariant?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val shown = product.value
        val size = currentSize.value
        ProductDeliveryUi.AddToCartSection(
            selectedSize = currentSizeRes,
            product = shown,
            selectedEnvironment = selectedEnvironmentRes,
            isLoading = false,
            modifier = Modifier.padding(horizontal = Dimens.screenPadding),
            onClickAddToCart = { onClickAddToCart(currentSize.value) },
            onClickTerms = if (shown?.isCustomizable == true && size != null) {
                { onClickCustomizeProduct(size.code, shown.images.firstOrNull().orEmpty()) }
            } else null,
        )
    }
}

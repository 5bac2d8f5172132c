/*
 * Lays out the top of a product page: a fixed-height box with the image pager pinned to its
 * bottom, an empty box used for measuring, and a column holding the colour selector on a gradient.
 * The pager is left out while overlayVisible is true, and its height comes from imageHeight, so a
 * write to that state resizes it on recomposition. The density and the content, header and image
 * height states go together to a handler that runs on global positioning. The column is aligned
 * through the scope captured from the first box, so that box must be composed before it.
 */
package app.ui.product

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.compose.screen.CallbackWrapper
import app.model2.ProductEntity
import app.ui.graphics.Gradients
import app.ui.handlers.MeasureHandler
import app.ui.screens.ProductImagePager
import app.ui.screens.renderColorVariants
import unnamed.SelectionHandler

class ProductInfoSection(
    private val height: Dp,
    private val density: Density,
    private val pagerState: PagerState,
    private val scrollState: AnimatedContentScope,
    private val interactionSource: SharedTransitionScope,
    private val onImageClick: (Any?, Any?) -> Unit,
    private val overlayVisible: State<Boolean>,
    private val imageHeight: MutableState<Dp>,
    private val selectedProduct: MutableState<ProductEntity?>,
    private val contentHeight: MutableState<Dp>,
    private val headerHeight: State<Dp>,
    private val product: ProductEntity,
    private val onColorSelected: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The scope of the image box is reused to align the color selector at its bottom.
        lateinit var boxScope: BoxScope
        // Box runs its content at once, so boxScope is assigned here before the column below reads
        // it. Placing the column above this box would read a lateinit var that is still unset,
        // which throws.
        Box(Modifier.fillMaxWidth().height(height)) {
            boxScope = this
            // While the overlay is visible the pager is not composed at all, and the box keeps its
            // fixed height with nothing inside.
            if (!overlayVisible.value) {
                ProductImagePager(
                    Modifier.fillMaxWidth().height(imageHeight.value).align(Alignment.BottomCenter),
                    selectedProduct.value,
                    pagerState,
                    true,
                    scrollState,
                    interactionSource,
                    remember(onImageClick) { SelectionHandler(selectedProduct, onImageClick, 1) }
                )
            }
        }
        // Remembered with density as the only key, so the handler and the height states it
        // received are kept until density changes, even if new state holders are passed in later.
        Box(
            Modifier.onGloballyPositioned(
                remember(density) { MeasureHandler(5, density, contentHeight, headerHeight, imageHeight) }
            )
        )
        Column(
            with(boxScope) { Modifier.align(Alignment.BottomCenter) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                Modifier.fillMaxWidth().background(
                    Gradients.verticalBrush(
                        listOf(Color.Transparent, Color.Transparent, Color.White, Color.White, Color.White)
                    )
                )
            ) {
                // Passes null as the selected colour when no product is selected. The variants hand on their
        // product id, so the wrapper is the String one.
                val onColorClick = remember(onColorSelected) { CallbackWrapper(10, onColorSelected) }
                // The selected colour comes from the selected product, but the variant list comes
                // from the constructor's product. The list therefore stays the same while the
                // selection changes.
                renderColorVariants(
                    Modifier,
                    selectedProduct.value?.colorId,
                    product.colorVariants
                ) { onColorClick(it) }
            }
        }
    }
}

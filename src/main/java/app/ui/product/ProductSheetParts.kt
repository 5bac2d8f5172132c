/*
 * Builds the product sheet: its scrolling content as lazy list items, plus a header banner and an
 * overlay. productContent adds three keyed items. Each item resolves its product on its own from
 * displayedProduct, falling back to initialProduct, so every item follows changes to
 * displayedProduct. ProductBanner and ProductOverlayContent both read selectedProduct, and the
 * banner's button picks its action from the sheet state.
 */
package app.ui.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.model2.ProductEntity
import app.model2.ProductLight
import app.theme.Dimens
import coil3.compose.AsyncImage
import events.ConnectMobParams
import header.SheetState
import sheet.ContentSlot

/**
 * The product sheet's list: the image pager (imageHeightState high), then the product's label,
 * brand, colour and description, then the caller's extra content. The shown product is
 * displayedProduct (the selected one, else the latest from priceFlow), else initialProduct.
 */
fun LazyListScope.productContent(
    sheetOffset: ConnectMobParams, imageFlow: ConnectMobParams, imageHeight: Float, density: Density,
    pagerState: PagerState, enterTransition: androidx.compose.animation.AnimatedContentScope, exitTransition: androidx.compose.animation.AnimatedVisibilityScope, onQuantityChange: suspend (Int) -> Unit,
    isCollapsed: State<Boolean>, imageHeightState: MutableState<Dp>, selectedProduct: MutableState<ProductEntity?>,
    headerOffset: MutableState<Dp>, topBarHeight: State<Dp>, initialProduct: ProductEntity,
    onDismiss: (ProductEntity) -> Unit, titleValue: MutableState<Any?>, sheetOffsetValue: MutableState<Any?>,
    onSelect: (Int) -> Unit, isCompact: Boolean, bannerFlow: ConnectMobParams, onPageChange: (Int) -> Unit,
    onShare: (Int) -> Unit, onClose: () -> Unit, priceFlow: ConnectMobParams, showBadge: Boolean,
    onFavorite: (Int) -> Unit, onVariantChange: (Int, Int) -> Unit, displayedProduct: State<ProductEntity?>,
    variantFlow: ConnectMobParams, stockFlow: ConnectMobParams, priceTagFlow: ConnectMobParams,
    onAddToCart: (Int, Int) -> Unit, onBuyNow: (Int, Int) -> Unit, onReview: (Int) -> Unit, onImageTap: (Int) -> Unit,
    onRetry: () -> Unit, onOpenCart: () -> Unit, scope: ContentSlot, cartFlow: ConnectMobParams,
    onTabSelect: (Int) -> Unit, onFilter: ((Int) -> Unit)?, onSizeSelect: (Int, Int) -> Unit, sizeFlow: ConnectMobParams,
) {
    // Stable keys keep each item's identity and state across recompositions of the list.
    item(key = "images") {
        // The state is read inside the item, so a change to displayedProduct recomposes this
        // item's content.
        val product = displayedProduct.value ?: initialProduct
        // The pager's height comes from imageHeightState, so writing that state resizes the
        // images. The page count comes from pagerState, not from the image list. A page past the
        // last image gets a null model from getOrNull instead of an index error.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().height(imageHeightState.value)) { page ->
            AsyncImage(
                model = product.images.getOrNull(page),
                contentDescription = product.label,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
    item(key = "info") {
        val product = displayedProduct.value ?: initialProduct
        // It uses the same fallback as the images item, so the texts and the images show one
        // product.
        Column(Modifier.padding(horizontal = Dimens.itemSpacing), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
            // With no brand there is no text, and spacedBy puts gaps only between the children
            // that are present.
            product.brand?.let { Text(it) }
            Text(product.label)
            Text(product.colorLabel)
            Text(product.description)
        }
    }
    // The caller's slot draws below the texts and is given the same resolved product.
    item(key = "extra") {
        scope.Content(displayedProduct.value ?: initialProduct)
    }
}

/**
 * Header banner of the product sheet for [state]: the product's label and the page position, with
 * a button that opens (CLOSED) or closes (OPEN) the sheet.
 */
@Composable
fun ProductBanner(
    pagerState: PagerState, state: SheetState, onSheetOpen: () -> Unit, onSheetClose: () -> Unit,
    isCollapsed: State<Boolean>, imageHeightState: MutableState<Dp>, selectedProduct: MutableState<ProductEntity?>,
    onSizeSelect: (Int, Int) -> Unit, colors: ProductLight, onTabSelect: (Int) -> Unit,
) {
    // The label sits at the left and the button at the right, because SpaceBetween spreads the two
    // children apart.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = Dimens.itemSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Falls back to the label of colors while no product is selected.
        Text(selectedProduct.value?.label ?: colors.label)
        // CLOSED opens the sheet; every other state closes it.
        TextButton(onClick = if (state == SheetState.CLOSED) onSheetOpen else onSheetClose) {
            // currentPage counts from zero, so page 0 of 5 shows 1/5.
            Text("${pagerState.currentPage + 1}/${pagerState.pageCount}")
        }
    }
}

/** Layer over the product sheet: while a product is selected, its label as a button that closes the sheet. */
@Composable
fun ProductOverlayContent(pagerState: PagerState, onSheetClose: () -> Unit, selectedProduct: MutableState<ProductEntity?>) {
    // Nothing is drawn while no product is selected.
    if (selectedProduct.value != null) {
        Box(Modifier.fillMaxWidth()) { TextButton(onClick = onSheetClose) { Text(selectedProduct.value?.label ?: "") } }
    }
}

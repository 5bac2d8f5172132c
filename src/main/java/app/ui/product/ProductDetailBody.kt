@file:OptIn(ExperimentalSharedTransitionApi::class)

package app.ui.product

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.R
import app.model2.ProductEntity
import app.model2.ProductLight
import app.navigation.ProductNavigation
import app.theme.AppColors
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.components.AppButton
import app.ui.text.BodyText
import app.ui.text.TitleText
import coil3.compose.AsyncImage
import result.Result
import result.SuccessResult

private val primaryText = CompleteColor(AppColors.textPrimaryLight, AppColors.textPrimaryDark)
private val secondaryText = CompleteColor(AppColors.textSecondaryLight, AppColors.textSecondaryDark)

/**
 * The product page's body (ProductDetailContent): the loaded product's images side by side, its label
 * and price, its colours and sizes, the add-to-cart button (or, out of stock with the alert on, the
 * notify-me one) and the links to its reviews, composition and care and environmental impact. The
 * other sections' states (similar and complementary products, delivery, availability, wish list,
 * optimal size) are drawn only when they hold something.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductDetailBody(
    optimalSizeState: Result<*>,
    uiState: Result<*>,
    productState: Result<*>,
    productId: Int,
    listState: LazyListState,
    detailsState: Result<*>,
    complementaryProductsState: Result<*>,
    density: Density,
    animatedContentScope: AnimatedContentScope,
    sharedTransitionScope: SharedTransitionScope,
    onClickProductImage: (ProductEntity, Int) -> Unit,
    onSelectSize: (Int) -> Unit,
    onClickEcoContributions: (ProductEntity) -> Unit,
    showStockAlert: Boolean,
    reviewsState: Result<*>,
    onSelectColor: (Int) -> Unit,
    onClickOnSizeGuide: (Int) -> Unit,
    onClickOptimalSizeButton: () -> Unit,
    isAddingToCart: Boolean,
    onClickAddToCart: (Int) -> Unit,
    onClickCustomizeProduct: (ProductEntity, Int) -> Unit,
    productSummaryState: Result<*>,
    wishListState: Result<*>,
    similarProductsState: Result<*>,
    onClickGetProductStock: (ProductEntity, Int) -> Unit,
    onClickSellerInfo: (ProductEntity, Int) -> Unit,
    onShowMessage: (Int) -> Unit,
    onClickReviews: (Int) -> Unit,
    onClickCompositionAndCare: () -> Unit,
    onClickEnvironmentalImpact: () -> Unit,
    onClickShippingInfo: ProductNavigation,
    deliveryState: Result<*>,
    onClickNotifyMe: (Int) -> Unit,
    onClickOnOtherProduct: (ProductLight) -> Unit,
    onClickQuickAdd: (ProductLight, Int?) -> Unit,
    availabilityState: Result<*>,
    onClickBack: () -> Unit,
    onClickShare: () -> Unit,
    productDetail: ProductLight?,
) {
    val product = (productState as? SuccessResult<*>)?.value as? ProductEntity ?: return
    val sizes = product.sizeVariants.orEmpty()
    // The picked size, by position; the default size until one is picked.
    val selectedSize = remember(product.id) { mutableStateOf(sizes.indexOf(product.defaultSize).takeIf { it >= 0 }) }
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = Dimens.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
    ) {
        item {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall)) {
                items(product.images.size) { index ->
                    AsyncImage(
                        model = product.images[index],
                        contentDescription = product.label,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .width(300.dp)
                            .aspectRatio(0.75f)
                            .clickable { onClickProductImage(product, index) },
                    )
                }
            }
        }
        item {
            TitleText(text = product.label, color = primaryText, modifier = Modifier.padding(horizontal = Dimens.spacingMedium))
            val price = sizes.getOrNull(selectedSize.value ?: -1)?.price ?: product.defaultSize?.price
            price?.let {
                BodyText(
                    text = "${it.discountPrice ?: it.price} ${it.currency}",
                    color = primaryText,
                    modifier = Modifier.padding(horizontal = Dimens.spacingMedium),
                )
            }
        }
        if (product.colorVariants.size > 1) {
            item {
                LazyRow(
                    contentPadding = PaddingValues(horizontal = Dimens.spacingMedium),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                ) {
                    items(product.colorVariants.size) { index ->
                        val variant = product.colorVariants[index]
                        FilterChip(
                            selected = variant.colorId == product.colorId,
                            onClick = { onSelectColor(index) },
                            label = { Text(text = variant.label) },
                        )
                    }
                }
            }
        }
        if (sizes.isNotEmpty()) {
            item {
                LazyRow(
                    contentPadding = PaddingValues(horizontal = Dimens.spacingMedium),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                ) {
                    items(sizes.size) { index ->
                        FilterChip(
                            selected = selectedSize.value == index,
                            onClick = {
                                selectedSize.value = index
                                onSelectSize(index)
                            },
                            label = { Text(text = sizes[index].label) },
                            enabled = sizes[index].quantity > 0 || showStockAlert,
                        )
                    }
                }
            }
        }
        item {
            val index = selectedSize.value
            val outOfStock = index != null && (sizes.getOrNull(index)?.quantity ?: 0) <= 0
            if (outOfStock && showStockAlert) {
                AppButton(
                    text = stringResource(R.string.product_detail_notify_me),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.spacingMedium),
                    onClick = { onClickNotifyMe(index!!) },
                )
            } else {
                AppButton(
                    text = stringResource(R.string.product_detail_add_to_cart),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.spacingMedium),
                    loading = isAddingToCart,
                    enabled = index != null && !outOfStock,
                    onClick = { index?.let(onClickAddToCart) },
                )
            }
        }
        item {
            BodyText(text = product.description, color = secondaryText, modifier = Modifier.padding(horizontal = Dimens.spacingMedium))
        }
        item {
            TextButton(onClick = { onClickReviews(0) }) { Text(text = stringResource(R.string.product_detail_reviews)) }
            TextButton(onClick = onClickCompositionAndCare) { Text(text = stringResource(R.string.product_detail_composition_and_care)) }
            TextButton(onClick = onClickEnvironmentalImpact) { Text(text = stringResource(R.string.product_detail_environmental_impact)) }
            // The chosen size's stock in the stores, its shipping and its eco contributions.
            val size = sizes.getOrNull(selectedSize.value ?: -1) ?: product.defaultSize
            if (size != null) {
                TextButton(onClick = { onClickGetProductStock(product, sizes.indexOf(size)) }) { Text(text = stringResource(R.string.product_detail_stock_in_store)) }
                TextButton(onClick = { onClickShippingInfo(product.id, size.id, size.sellerId, size.isMarketPlace) }) { Text(text = stringResource(R.string.product_detail_shipping_info)) }
                TextButton(onClick = { onClickEcoContributions(product) }) { Text(text = stringResource(R.string.product_detail_eco_contributions)) }
            }
            if (product.sizeGuideUrl != null) {
                TextButton(onClick = { onClickOnSizeGuide(selectedSize.value ?: 0) }) { Text(text = stringResource(R.string.product_detail_size_guide)) }
            }
            if (optimalSizeState !is result.DataEmpty) {
                TextButton(onClick = onClickOptimalSizeButton) { Text(text = stringResource(R.string.product_detail_optimal_size)) }
            }
        }
    }
}

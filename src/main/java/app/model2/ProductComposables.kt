/*
 * Lays out a product card in one of two layouts chosen by view type, each ending in the same
 * stacked block of product details, and resolves an entry point from a dependency-injection
 * component. renderProductCard builds the image area itself, then hands the product to
 * renderProductSections for the text and badge rows. A tap anywhere on the card passes the product
 * to onSelectImageForThumbstrip, and the top-end button is drawn only when onViewNextCatlog is
 * supplied.
 */
package app.model2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.ui2.ImageComposables2
import productview.ProductViewType
import app.ui.screens.showThumbnailStrip
import app.ui.screens.ProductBadge
import screens.ProductBadges
import app.ui.screens.showPrice
import app.ui.screens.ProductRowContent
import app.ui.screens.showTitle
import app.ui.screens.ScaledClickable
import app.ui.screens.SearchFieldContent
import screens.StickerOverlay
import app.theme.Dimens

/**
 * Stacks the detail rows in a fixed order with section spacing between them, padded on both sides;
 * the row content and the badge share one vertically centered row.
 */
@Composable
fun renderProductSections(product: ProductLight) {
   Column(
      modifier = Modifier
         .padding(horizontal = Dimens.contentPadding)
         .fillMaxWidth(),

      verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
   ) {
      showTitle(product, Modifier)

      showPrice(product, Modifier)

      Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dimens.contentPadding)) {

         ProductRowContent(product, Modifier)

         ProductBadge.ShowProductBadge(product)
      }

      SearchFieldContent(product, Modifier)

      ProductBadges.showProductStickers(product)
   }
}

/**
 * Both layouts wrap the same detail block and differ only in the image area; the view type
 * defaults to Pager.
 */
@Composable
fun renderProductCard(
   product: ProductLight,
   modifier: Modifier = Modifier,
   viewType: ProductViewType = ProductViewType.Pager,
   selectedImageForThumbstripVisible: () -> Boolean,
   onSelectImageForThumbstrip: (ProductLight) -> Unit,
   onViewNextCatlog: (() -> Unit)?,
) {
    when (viewType) {
        ProductViewType.Pager -> {
            // Padding is applied before clickable, so the bottom gap lies outside the tappable
            // area, and the caller's modifier comes last, acting inside it.
            Column(Modifier.padding(bottom = Dimens.itemBottomPadding).clickable(onClick = { onSelectImageForThumbstrip(product) }).then(modifier),
               verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding)) {

                // Children draw in order, so the button and then the stickers sit above the
                // thumbnail strip.
                Box(modifier = Modifier) {
                    showThumbnailStrip(product.mainColorImageUrls)

                    if (onViewNextCatlog != null) {
                        // The visibility lambda is called during composition, so its value is read
                        // again whenever the card recomposes.
                        ScaledClickable(
                           selectedImageForThumbstripVisible(),
                           Modifier.align(Alignment.TopEnd).padding(Dimens.contentPadding),
                           onClick = { onViewNextCatlog() }
                        )
                    }

                    StickerOverlay.showStickers(product.stickers, Modifier.padding(Dimens.contentPadding).align(Alignment.BottomStart))
                }

                renderProductSections(product)
            }
        }

        // Carousel and Single share this layout: one image instead of a strip, and no sticker
        // overlay.
        ProductViewType.Carousel, ProductViewType.Single -> {
            Column(Modifier.padding(bottom = Dimens.itemBottomPadding).clickable(onClick = { onSelectImageForThumbstrip(product) }).then(modifier),
               verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding)) {

                Box(modifier = Modifier) {
                    // only the first image is shown in this layout
                    val model = product.mainColorImageUrls.firstOrNull()
                    // Width fills the card and height follows from the 0.75 ratio, so a
                    // 300-pixel-wide card gets a 400-pixel-tall image box; ContentScale.None draws
                    // the image at its own size inside that box.
                    ImageComposables2.remoteImage(
                       url = model.orEmpty(),
                       Modifier.fillMaxWidth().aspectRatio(0.75f),
                       placeholder = ImageComposables2.themeIconPainter(),
                       error = null,
                       contentScale = ContentScale.None,
                    )

                    if (onViewNextCatlog != null) {
                        ScaledClickable(
                           selectedImageForThumbstripVisible(),
                           Modifier.align(Alignment.TopEnd).padding(Dimens.contentPadding),
                           onClick = { onViewNextCatlog() }
                        )
                    }
                }

                renderProductSections(product)
            }
        }
    }
}

/** Resolves [entryPoint] from a generated component or, recursively, from a component manager. */
fun <T> castComponent(entryPoint: Class<T>, component: Any): T {
   // A component is cast straight to the entry point type; Class.cast throws ClassCastException if
   // it does not implement it.
   if (component is GeneratedComponent) {
      return entryPoint.cast(component)
   }
   if (component !is GeneratedComponentManager<*>) {
      error("Given component holder ${component.javaClass} does not implement ${GeneratedComponent::class.java} or ${GeneratedComponentManager::class.java}")
   }
   // Each manager is unwrapped in turn until a component is reached, so a manager holding a
   // component resolves in two calls.
   return castComponent(entryPoint, component.generatedComponent())
}

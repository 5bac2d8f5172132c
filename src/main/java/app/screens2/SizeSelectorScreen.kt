/*
 * Builds a size-picking area that shows either an out-of-stock notice or a header row and a grid
 * of size options. sizeSelector chooses the branch from the size quantities. It then hands the
 * options to sizeSection, which measures them through a subcomposing policy kept across
 * recompositions. The current and selected sizes come in from the caller. Size taps and guide taps
 * go back out through the two callbacks.
 */
package app.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.ui.ChipIconContent

import components.ActionButton
import components.ImageVectorIcon

import app.R
import app.model2.ProductEntity as Product
import model.hideSizeGuide
import model.showAvailability
import model.ProductSize

import app.theme.CompleteColor
import theme.Palette
import theme.Spacing

import typography.renderCaption
import typography.renderLabelSmall

@Composable
fun sizeSection(modifier: Modifier, horizontalSpacing: Dp, verticalSpacing: Dp, content: @Composable () -> Unit) {
    // The content is measured through subcomposition, spaced by the given gaps
    SubcomposeLayout(
        modifier,
        remember(horizontalSpacing, verticalSpacing, content) {
            // The policy is rebuilt only when one of the remember keys changes; a caller that
            // passes a fresh content lambda instance on each recomposition also gets a fresh
            // policy each time.
            SizeGridMeasurePolicy(content, verticalSpacing, horizontalSpacing)
        },
    )
}

@Composable
fun sizeSelector(
    sizes: List<ProductSize>,
    product: Product?,
    sizeGuideInfoUrl: String?,
    modifier: Modifier,
    currentSize: ProductSize?,
    selectedSize: ProductSize?,
    onSizeClicked: (ProductSize) -> Unit,
    onGuideSizeClicked: (String) -> Unit,
) {
    val sizesExpanded = remember { mutableStateOf(false) }
    // No sizes at all, or none with any quantity left
    val isOutOfStock = sizes.all { it.quantity == 0 }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.contentSpacing)) {
        // In this branch neither the header nor the size grid is composed, so the guide button and
        // both click callbacks cannot fire.
        if (isOutOfStock) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.iconSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ImageVectorIcon(
                    painterResource(R.drawable.ic_fill_alert),
                    null,
                    tint = CompleteColor(Palette.primaryTextLight, Palette.primaryTextDark),
                )
                Column {
                    renderCaption(
                        stringResource(R.string.cb_out_of_stock_text),
                        CompleteColor(Palette.secondaryTextLight, Palette.secondaryTextDark),
                    )
                    renderLabelSmall(
                        stringResource(R.string.cb_out_of_stock),
                        CompleteColor(Palette.primaryTextLight, Palette.primaryTextDark),
                    )
                }
            }
        } else {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The label's weight makes it take all the free width when it is alone. When the
                // guide box is present, both carry weight 1f and split the row in half, with the
                // button pushed to the right end of its half.
                renderLabelSmall(
                    stringResource(R.string.cb_size),
                    CompleteColor(Palette.primaryTextLight, Palette.primaryTextDark),
                    Modifier.fillMaxWidth().weight(1f),
                )
                // The guide button needs all three conditions: a current size exists, that size
                // does not hide the guide, and a URL is given. For example, a current size with
                // hideSizeGuide true shows no button even when the URL is set. Because
                // sizeGuideInfoUrl is a parameter, the null check smart-casts it for the click
                // lambda.
                if (currentSize != null && !currentSize.hideSizeGuide && sizeGuideInfoUrl != null) {
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                        // The intrinsic max width sizes the button to its widest content instead
                        // of letting it stretch across the weighted half.
                        Box(modifier = Modifier.width(IntrinsicSize.Max)) {
                            ActionButton(
                                stringResource(R.string.cb_size_guide),
                                ButtonStyle.GHOST,
                                ButtonSize.XXS,
                                icon = ChipIconContent(painterResource(R.drawable.cb_ic_size_guide_icon)),
                                onClick = { onGuideSizeClicked(sizeGuideInfoUrl) },
                            )
                        }
                    }
                }
            }
            // The descriptor flag follows only the presence of a current size, not whether that
            // size is in stock.
            val showDescriptor = currentSize != null
            // Comparing with true turns a null product into false, so a missing product never
            // enables the high-availability display.
            val highAvailability = product?.showAvailability == true
            sizeSection(
                modifier = Modifier,
                horizontalSpacing = Spacing.contentSpacing,
                verticalSpacing = Spacing.contentSpacing,
            ) {
                // Both spacings given to sizeSection equal the content spacing, so the options are
                // spaced evenly in both directions.
                sizeOptions(
                    sizes,
                    currentSize,
                    highAvailability,
                    showDescriptor,
                    selectedSize,
                    onSizeClicked,
                )
            }
        }
    }
}

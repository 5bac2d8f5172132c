/*
 * Renders a receipt screen for a product size variant. ReceiptScreen gets the product view model
 * through Hilt and draws a back button. It then collects the products flow, starting from
 * LoadingState, and hands the SizeVariant that StateContent supplies to ReceiptContent.
 * ReceiptContent places the price summary and two fixed titled text sections in a scrollable
 * column. The file ends with two standalone helpers: one applies shadow elevation only when it is
 * nonzero, and one adds a source to a list either unwrapped or wrapped.
 */
package app.ui2

import app.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.hilt.navigation.compose.hiltViewModel
import app.model2.SizeVariant
import app.navigation2.NavigationThunk
import app.product.ui.ProductDetailsViewModel
import app.source.Source
import app.source.UnsupportedSource
import app.state.LoadingState
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderBody
import app.ui.text.renderOverline
import app.wrap.Success
import app.wrap.WrappedSource
import activity.main.coroutines.MainScaffoldController
import format.money.CurrencyFormatter

/**
 * Stacks an overline title over body text, colored with the title and body token pairs. A spacer
 * of itemSpacing separates the two, and a trailing spacer of sectionSpacing keeps consecutive
 * sections apart.
 */
@Composable
fun TitledText(title: String, text: String) {
    Column(
        modifier = Modifier
            .padding(vertical = Dimens.sectionPadding)
    ) {
        title.renderOverline(
            modifier = Modifier.padding(vertical = Dimens.itemSpacing),
            color = CompleteColor(ColorToken.titleText, ColorToken.titleTextAlt)
        )
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
        text.renderBody(
            modifier = Modifier.padding(vertical = Dimens.textPadding),
            color = CompleteColor(ColorToken.bodyText, ColorToken.bodyTextAlt)
        )
        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
    }
}

/**
 * The header is always shown. The price row and contribution rows appear only when
 * ecoContributions is non-null. An empty list still shows the price row but adds no contribution
 * rows.
 */
@Composable
fun ReceiptSummary(variant: SizeVariant) {
    Column(
        modifier = Modifier
            .padding(vertical = Dimens.sectionPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FormatUtils.getStringResource(R.string.receipt_header).renderOverline(
            modifier = Modifier.padding(vertical = Dimens.itemSpacing),
            color = CompleteColor(
                ColorToken.titleText,
                ColorToken.titleTextAlt
            )
        )

        Spacer(modifier = Modifier.height(Dimens.itemSpacing))

        val contributions = variant.ecoContributions
        if (contributions != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Dimens.itemSpacing),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                FormatUtils.getStringResource(R.string.price_description).renderBody(
                    color = CompleteColor(
                        ColorToken.labelText,
                        ColorToken.labelTextAlt
                    )
                )

                // The price row is tied to contributions being present, so a variant without
                // ecoContributions shows only the header.
                variant.price.formatted().renderBody(
                    color = CompleteColor(
                        ColorToken.bodyText,
                        ColorToken.bodyTextAlt
                    )
                )
            }

            // Each contribution gets its own row. The label string and producer name sit on two
            // lines, and the amount is formatted with twoDecimalFormat with a euro sign appended
            // after a space.
            for (contribution in contributions) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Dimens.itemSpacing),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    "${FormatUtils.getStringResource(R.string.incuded_with_product)}\n${contribution.producer}".renderBody(
                        color = CompleteColor(
                            ColorToken.labelText,
                            ColorToken.labelTextAlt
                        )
                    )
                    (CurrencyFormatter.twoDecimalFormat.format(contribution.amount) + " \u20AC")
                        .renderBody(
                            color = CompleteColor(
                                ColorToken.bodyText,
                                ColorToken.bodyTextAlt
                            )
                        )
                }
            }
        }
    }
}

@Composable
fun MainScaffoldController.ReceiptScreen(
    onClickBack: NavigationThunk
) {
    // The view model is scoped by hiltViewModel to the current navigation destination, so it is
    // shared with whatever else on that destination requests the same type.
    val viewModel: ProductDetailsViewModel = hiltViewModel()
    val backgroundColor = CompleteColor(
        ColorToken.screenBackground,
        ColorToken.screenBackgroundAlt
    )
    // The back button and the Box below share one CompleteColor, so the surface and the screen
    // background always match.
    ContentSurface(backgroundColor) {
        BackButton(color = backgroundColor, onClick = onClickBack)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor.toColor(), RectangleShape)
    ) {
        // collectAsState shows LoadingState until the flow emits, then recomposes with each new
        // value.
        viewModel.productsFlow.collectAsState(LoadingState).value.StateContent { variant ->
            ReceiptContent(variant)
        }
    }
}

@Composable
fun ReceiptContent(variant: SizeVariant) {
    // rememberScrollState keeps the scroll position across recompositions, such as when the flow
    // emits a new variant.
    Column(
        modifier = Modifier
            .padding(horizontal = Dimens.sectionPadding)
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            ReceiptSummary(variant)

            TitledText(
                FormatUtils.getStringResource(R.string.receipt_data_safety_header),
                FormatUtils.getStringResource(R.string.receipt_data_safety_body)
            )

            TitledText(
                FormatUtils.getStringResource(R.string.receipt_return_policy_header),
                FormatUtils.getStringResource(R.string.receipt_return_policy_body)
            )
        }
    }
}

/**
 * A zero elevation returns the receiver unchanged, which skips the graphics layer. For example, 0f
 * gives this, while 4f adds graphicsLayer with shadowElevation 4f.
 */
fun Modifier.withElevation(elevation: Float): Modifier =
    if (elevation != 0f) graphicsLayer(shadowElevation = elevation) else this

/**
 * Success values go into the list as their bare value, while any other supported source is added
 * inside a WrappedSource.
 */
fun addWrapped(source: Source<*>, list: ArrayList<Any>) {
    when (source) {
        // This source type is never accepted here
        is UnsupportedSource -> throw NullPointerException()
        is Success -> list.add(source.value)
        else -> list.add(WrappedSource(source))
    }
}

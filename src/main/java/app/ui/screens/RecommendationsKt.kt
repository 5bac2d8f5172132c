/*
 * Renders recommendation groups stacked vertically, each as a padded header over a horizontal
 * product list, and offers a null-aware equality helper. The click and wish-list callbacks are not
 * used here; they are passed unchanged to each list's items.
 */
package app.ui.screens

import app.ui.text.HeadlineText
import app.model2.RecommendationEntity
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.BodyText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RecommendationList(
    recommendations: List<RecommendationEntity>,
    modifier: Modifier = Modifier,
    isInWishList: (productId: String) -> Boolean,
    onProductClick: (String) -> Unit,
    onAddToWishListClicked: (String) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)) {

        // One section per recommendation, in list order; an empty list leaves the outer Column
        // empty.
        recommendations.forEach { recommendation ->
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.headerSpacing)) {
                Column(modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)) {
                    HeadlineText(
                        text = recommendation.name,
                        color = CompleteColor(ColorToken.primaryText, ColorToken.primaryTextAlt)
                    )
                    // The subtitle row is left out entirely when subtitle is null, so the header
                    // then holds only the name.
                    if (recommendation.subtitle != null) {
                        BodyText(
                            text = recommendation.subtitle,
                            color = CompleteColor(ColorToken.secondaryText, ColorToken.secondaryTextAlt)
                        )
                    }
                }

                StoreListHost(
                    modifier = Modifier,
                    contentPadding = PaddingValues(horizontal = Dimens.horizontalPadding),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                ) {
                    // Arguments are positional and ordered differently from this function's
                    // parameters, so any change must follow recommendationProductItems' own
                    // signature.
                    recommendationProductItems(
                        recommendation,
                        onProductClick,
                        isInWishList,
                        onAddToWishListClicked
                    )
                }
            }
        }
    }
}

/**
 * Null equals only null; otherwise the reference check short-circuits before equals. Example:
 * (null, null) is true, while (null, "a") and ("a", null) are false.
 */
fun equalsNullable(o1: Any?, o2: Any?): Boolean =
    if (o1 == null) {
        o2 == null
    } else {
        o1 === o2 || o1 == o2
    }

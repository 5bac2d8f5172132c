/*
 * Draws a product's rating as a tinted star icon followed by a text label in one row. Nothing is
 * drawn unless both the review count and the rating are present. A positive review count picks the
 * rated star colours and a label with the rating and the count in parentheses; otherwise the
 * unrated colours and a dash are used.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.R
import app.model2.ProductLight
import app.ui.text.renderTitleSmall
import app.ui2.resolveColor
import app.theme.CompleteColor
import app.theme.ColorToken
import app.theme.Dimens

@Composable
fun ProductRowContent(product: ProductLight, modifier: Modifier) {

    val reviews = product.numberOfReviews
    val rating = product.rating
    if (reviews != null && rating != null) {

        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
            // Zero or a negative count counts as unrated: reviews = 0 shows the unrated tint and a
            // dash, while reviews = 12 shows the rating text followed by (12).
            val hasReviews = reviews > 0

            // The tint comes from resolveColor applied to a pair of colour tokens, so star and
            // label follow the same hasReviews choice.
            Image(
                painter = painterResource(id = R.drawable.ic_shop_product_rating_star),
                contentDescription = null,
                colorFilter = ColorFilter.tint(if (hasReviews) {resolveColor(CompleteColor(ColorToken.ratedStar, ColorToken.ratedStarAlt))} else {resolveColor(CompleteColor(ColorToken.unratedStar, ColorToken.unratedStarAlt))})
            )
            if (hasReviews) {
                renderTitleSmall(text = "$rating (${reviews})", color = CompleteColor(ColorToken.ratingText, ColorToken.ratingTextAlt))
            }
            else {
                renderTitleSmall(text = "–",color = CompleteColor(ColorToken.ratingText, ColorToken.ratingTextAlt))
            }
        }
    }
}

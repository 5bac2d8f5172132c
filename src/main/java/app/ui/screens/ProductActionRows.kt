package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.model2.ReviewInfo
import app.theme.Dimens

/** A row of a page that opens another (the product page's links): the titled card of PageStateUi. */
object ActionRowComposables {
    @Composable
    fun renderActionRow(title: String, painter: Painter, modifier: Modifier = Modifier, onClick: () -> Unit) =
        PageStateUi(title, painter, modifier, null, onClick)
}

/** The product's review summary (its rating out of 5 and its number of reviews) once it has one; a click opens the reviews. */
@Composable
fun PageStateUi.renderIfLoaded(reviewInfo: ReviewInfo?, onClick: () -> Unit, modifier: Modifier) {
    if (reviewInfo == null) return
    Row(
        modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(Dimens.iconSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Star, null)
        Text("%.1f".format(reviewInfo.rate))
        Text("(${reviewInfo.reviewCount})")
    }
}

/**
 * The product page's complete-the-look row (renderCompleteLook) with product callbacks: a product's click
 * goes to [selectedOperation] (with the product id), its heart to [onShopSelected].
 */
@Composable
fun CompleteLookComposables.renderCompleteLook(
    state: result.Result<*>,
    completeLookResult: Modifier?,
    onProductClick: (app.model2.ProductLight) -> Boolean,
    selectedOperation: (Any?) -> Any?,
    onShopSelected: (app.model2.ProductLight) -> Unit,
) {
    val products = ((state as? result.SuccessResult<*>)?.value as? List<*>).orEmpty().filterIsInstance<app.model2.ProductLight>()
    fun byId(id: String) = products.first { it.id == id }
    app.ui.screens.renderCompleteLook(
        state, completeLookResult ?: Modifier,
        { id -> onProductClick(byId(id)) }, { id -> selectedOperation(byId(id)) }, { id -> onShopSelected(byId(id)) },
    )
}

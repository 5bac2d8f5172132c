package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.catalog.ClickForwarder
import app.catalog.ListContent
import app.catalog.model.Catalog
import app.model2.TaxonomyNode
import app.shopping.TrackingViewModel
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens

// The pieces the catalogue screen (CatalogScreens.kt) draws with.

/** The catalogue's background: the colour of the pair for the current theme. */
@Composable
fun gradientBrush(color: CompleteColor): Brush = SolidColor(resolveColor(color))

/** The header above the catalogue, holding its search bar. */
@Composable
fun SearchHeader(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(Dimens.contentPadding)) { content() }
}

/** A search field that opens the search screen when tapped, with the scan button at its end. */
@Composable
fun CatalogSearchBar(onClickOnSearchBar: () -> Unit, onClickOnScan: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(resolveColor(CompleteColor(ColorToken.surfaceLight, ColorToken.surfaceDark)), CircleShape)
            .clickable(onClick = onClickOnSearchBar)
            .padding(horizontal = Dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        Icon(getSearchIcon(), contentDescription = null)
        Text(stringResource(R.string.catalog_search_hint), Modifier.weight(1f))
        IconButton(onClick = onClickOnScan) {
            Icon(painterResource(R.drawable.baseline_document_scanner_24), contentDescription = stringResource(R.string.catalog_scan))
        }
    }
}

// ScreenTracker (the screen-view tracking) is the one in WebViewComposablesParts.kt.

/** The catalogue page view, with the names of the categories shown. */
fun TrackingViewModel.trackCatalogViewed(categories: List<TaxonomyNode>) {
    trackPage(app.shopping.Catalog(categories.map { it.name }))
}

/** The catalogue once loaded: [content] draws its CategoryGroups; the loading bar or the error before that. */
@Composable
internal fun ComposeUiHelpers.ItemListContent(catalog: Catalog, content: ListContent) {
    catalog.renderWithContainer(null) { groups ->
        @Suppress("UNCHECKED_CAST")
        (content as @Composable (Any?) -> Unit)(groups)
    }
}

/**
 * One category of a universe's row: its name on a rounded chip. A tap opens the category, or the
 * universe's full list when the entry is the universe itself.
 */
@Composable
fun CategoryItem(
    category: TaxonomyNode,
    taxonomy: TaxonomyNode?,
    onClickOnCategory: ClickForwarder,
    onClickOnAllCategories: (Any) -> Unit,
) {
    Text(
        text = category.name,
        modifier = Modifier
            .background(resolveColor(CompleteColor(ColorToken.surfaceLight, ColorToken.surfaceDark)), RoundedCornerShape(Dimens.cornerRadius))
            .clickable {
                if (taxonomy != null && category === taxonomy) onClickOnAllCategories(taxonomy) else onClickOnCategory(category)
            }
            .padding(Dimens.itemSpacing),
    )
}

package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.TaxonomyNode
import app.ui2.CardSection

// Names SearchFilterContent gives to members of the app's classes, joined to them.

/** A titled card section (CardSection.showTitledSection) called with an explicit composer. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CardSection.Companion.render(title: String, modifier: Modifier?, content: Any, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        CardSection.showTitledSection(title, modifier ?: Modifier) { app.ui2.invokeLoweredContent(content, this) }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The category the filters were opened on is a taxonomy node: its name is the category name. */
val TaxonomyNode.categoryName: String get() = name

/** The filters' content (SearchFilterContent.FilterContent) as app.filters.FiltersScreenLambda calls it, on the scaffold. */
@Composable
fun activity.main.coroutines.MainScaffoldController.FilterContent(
    result: result.Result<*>,
    numSort: Int,
    searchType: String,
    categoryName: String?,
    onClickChangeCategory: app.shop.SearchAction,
    onSelectedValuesChanged: app.filters.FilterUpdateLambda,
    onResetFilters: app.shop.SwitchingAction,
    onApplyFilters: app.screens.ActionRunner,
    onBack: app.screens.ActionRunner,
) = SearchFilterContent.FilterContent(
    this, result, numSort, searchType, categoryName, onClickChangeCategory, onSelectedValuesChanged,
    onResetFilters, onApplyFilters, onBack, androidx.compose.runtime.currentComposer, 0,
)

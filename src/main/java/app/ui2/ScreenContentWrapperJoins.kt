@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui2

import activity.main.coroutines.MainScaffoldController
import activity.main.coroutines.MainScaffoldState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.catalog.ClickForwarder
import app.identity.IdentityClient
import app.model2.CityAutocompleteEntity
import app.model2.Compositions
import app.model2.ProductEntity
import app.model2.RecentSearchEntity
import app.model2.TaxonomyNode
import app.navigation2.NavigationThunk
import app.theme.ColorTheme
import app.theme.Dimens
import app.ui.text.LoweredArgs.run
import result.Result

// ScreenContentWrapper's restart calls (arguments, then the Composer and the changed flags) joined to the
// composables of app.ui2: each forwarder runs the composable in a body invoked with the caller's Composer.

/** Branch 0: the search bar; the query and submit callbacks get the text typed. */
fun searchTextField(searchQuery: String, onClickBack: () -> Unit, onQueryChange: Any, onSearch: (String) -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) { searchTextField(searchQuery, onClickBack, { (onQueryChange as (Any?) -> Any?)(it) }, onSearch) }

/** Branch 1: the catalogue (its loading state, then the categories). */
fun CatalogContent(catalog: Result<*>, onClickOnUniverse: (Any?) -> Unit, onClickOnCategory: (Any?, Any?) -> Unit, onClickOnAllCategories: (Any?) -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) { CatalogContent(catalog, onClickOnUniverse, onClickOnCategory, onClickOnAllCategories) }

/** Branch 2: the row of categories. */
fun CategoryList(categories: List<*>, taxonomy: TaxonomyNode, onClickOnCategory: ClickForwarder, onClickOnAllCategories: (Any?) -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) { CategoryList(categories as List<TaxonomyNode>, taxonomy, onClickOnCategory, onClickOnAllCategories) }

/** Branch 3: one recent search. */
fun RecentSearchItem(recentSearch: RecentSearchEntity, onDelete: (Any?) -> Unit, modifier: Modifier, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) { RecentSearchItem(recentSearch, onDelete, modifier, onClick) }

/** Branch 6: care codes (the first list), composition text and the compositions. */
fun StringListSection(careCodes: List<*>, materialComposition: String, compositions: List<*>, onClick: () -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) { StringListSection(careCodes as List<String>, materialComposition, compositions as List<Compositions>, onClick) }

/** Branch 8: the city suggestions. */
fun showResultList(results: List<*>, colorTheme: ColorTheme, modifier: Modifier, onClickResult: (Any?) -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) { showResultList(results as List<CityAutocompleteEntity>, colorTheme, modifier, onClickResult) }

/** Branch 9: a bottom-sheet entry: its title and subtitle, the whole entry clickable. */
fun SheetTextButton(text: String, subtitle: String, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
    run(composer, changed) {
        Column(modifier.fillMaxWidth().clickable(onClick = onClick).padding(Dimens.contentPadding)) {
            Text(text)
            Text(subtitle)
        }
    }

/** Branch 10: the identity provider around the main scaffold; content is the lowered composable lambda. */
fun ProvideContent(mainState: MainScaffoldState, jaltaLiaFactory: IdentityClient, controller: MainScaffoldController, content: S0.c_2, composer: Composer, changed: Int) =
    run(composer, changed) {
        ProvideContent(mainState, jaltaLiaFactory, controller) { value ->
            (content as Function3<Any?, Composer, Int, Unit>).invoke(value, currentComposer, 0)
        }
    }

/** Branch 17: the search bar's action button with the basket callbacks. */
fun ActionButton(label: String, onClick: () -> Unit, basketDecreaseCb: (String) -> Unit, basketIncreaseCb: (String) -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) { ActionButton(label, onClick, basketDecreaseCb, basketIncreaseCb) }

/** Branch 18: the review form's rating row; onRatingChanged gets the stars chosen. */
fun RatingSection(imageUrl: String, product: ProductEntity, rating: Int?, onRatingChanged: Any, composer: Composer, changed: Int) =
    run(composer, changed) { RatingSection(imageUrl, product, rating) { (onRatingChanged as (Any?) -> Any?)(it) } }

/** Branch 19: the review form of a product (the route's FeedbackScreen): the preview text, back and done. */
fun AddReviewScreen(controller: MainScaffoldController, preview: String, onBack: NavigationThunk, onDone: NavigationThunk, composer: Composer, changed: Int) =
    run(composer, changed) { with(controller) { FeedbackScreen(preview, onBack, onDone) } }

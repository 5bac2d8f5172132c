package androidx.datastore.preferences.protobuf

import activity.main.coroutines.MainScaffoldController
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.catalog.viewmodel.CatalogViewModel
import app.compose2.loadCategory
import app.model2.TaxonomyNode
import app.product2.ProductInfoRenderer
import app.product2.ProductViewModel
import app.theme.ColorToken
import app.theme.CompleteColor
import app.ui.components.BackButton
import app.ui.text.Text
import app.ui2.LoadingIndicator
import app.ui2.OnLoading
import app.ui2.OnSuccess
import result.IdleState
import result.Result

/**
 * Two screens of the main graph under the holder name the graph calls them by, in their lowered
 * form (explicit composer and change flags): [a] the categories of a universe
 * (AllCategoriesRoute, AllCategoriesInFiltersRoute), [d] the environmental impact of a product
 * (ProductEnvironmentalImpactRoute).
 */
object m0_2 {

    /**
     * The category [categoryId] (or its sub-category [subCategoryId]) of the catalogue, titled
     * [pageName]: a child of the top-level category that has children of its own opens
     * [onClickOnSubCategory] (category, sub-category), any other child [onClickOnCategory].
     */
    fun a(
        controller: MainScaffoldController,
        pageName: String,
        categoryId: String,
        subCategoryId: String?,
        onClickOnCategory: (TaxonomyNode) -> Unit,
        onClickOnSubCategory: (TaxonomyNode, TaxonomyNode) -> Unit,
        onClickBack: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val viewModel: CatalogViewModel = hiltViewModel()
            LaunchedEffect(categoryId, subCategoryId) { viewModel.loadCategory(categoryId, subCategoryId) }
            val state = viewModel.uiState.collectAsState().value
            Column(Modifier.fillMaxSize()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    BackButton(onClick = {
                        // Leaving drops the sub-category, so the next visit starts on the category.
                        viewModel.subCategoryId = null
                        onClickBack()
                    })
                    Text(pageName, bodyColor)
                }
                OnLoading(state) { LoadingIndicator() }
                @Suppress("UNCHECKED_CAST")
                OnSuccess(state as Result<TaxonomyNode>) { node ->
                    Column(Modifier.verticalScroll(rememberScrollState())) {
                        node.children.forEach { child ->
                            Text(
                                child.name,
                                bodyColor,
                                Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        if (subCategoryId == null && child.children.isNotEmpty()) onClickOnSubCategory(node, child)
                                        else onClickOnCategory(child)
                                    }
                                    .padding(16.dp),
                            )
                        }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer!!, changed)
    }

    /** The environmental impact of the product of the route, with a back button. */
    fun d(
        controller: MainScaffoldController,
        onClickBack: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val viewModel: ProductViewModel = hiltViewModel()
            val state = viewModel.products.collectAsState(IdleState).value
            Column(Modifier.fillMaxSize()) {
                BackButton(onClick = onClickBack)
                OnLoading(state) { LoadingIndicator() }
                OnSuccess(state) { product -> ProductInfoRenderer(product, currentComposer, 0) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer!!, changed)
    }

    /** A list section (ListSectionLambda 3): one line for each item. */
    fun f(items: List<kotlin.Any?>, composer: Composer?, changed: Int) = app.ui2.SerializerAndErrorUtils.ServiceBulletList(items, composer, changed)

    /** A list section (ListSectionLambda 4): one line for each item. */
    fun c(items: List<kotlin.Any?>, composer: Composer?, changed: Int) = app.ui2.SerializerAndErrorUtils.ServiceBulletList(items, composer, changed)

    private val bodyColor = CompleteColor(ColorToken.BodyText, ColorToken.BodyTextDark)
}

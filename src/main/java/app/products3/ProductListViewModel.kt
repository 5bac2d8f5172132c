package app.products3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.ProductLightListEntity
import app.model2.ProductSort
import app.model2.ProductSortEntity
import app.remoteconfig2.ProductSortFirebaseModel
import app.products2.CategoryQuery
import app.products2.ProductQuery
import app.catalog.CatalogFlows
import app.catalog.findCategory
import app.model2.CategoryGroups
import app.remote.CategoriesRepository
import app.remote.CountryRepository
import app.remote.FacetFiltersRepository
import app.remote.ProductCaches
import app.model2.LabelledValue
import app.model2.ProductLight
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import result.DataEmpty
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/** Where the paging of the list stands; INITIAL before the first page and after a reset. */
enum class ListStatus { INITIAL, LOADING, LOADED, END }

/**
 * The product list of a search (terms, a category id or a landing page url; searchType QUERY,
 * CATEGORY or URL as in ProductListRoute): pages of 20 products from v1/products/search in the
 * selected environment, the selected facet filters ("facet:value" strings) and the sort.
 * A new search, a filter or a sort change loads page 0 again; loadMoreProducts appends the next
 * page until the last one is in.
 */
class ProductListViewModel(
    val productCaches: ProductCaches,
    val countryRepository: CountryRepository,
    val filtersRepository: FacetFiltersRepository,
    val categoriesRepository: CategoriesRepository,
) : ViewModel() {
    var query: ProductQuery? = null
    private val searched = MutableStateFlow<ProductQuery?>(null)

    /** The selected facet filters (FacetFilterValueEntity / FacetFilterPriceEntity). */
    val categories = MutableStateFlow<List<Any?>>(emptyList())
    val selectedSort = MutableStateFlow<ProductSort?>(null)
    val sortState = MutableStateFlow(ListStatus.INITIAL)

    private val mutableProducts = MutableStateFlow<Result<ProductLightListEntity>>(DataEmpty)
    val productsFlow: StateFlow<Result<ProductLightListEntity>> = mutableProducts.asStateFlow()

    // What the product-list screen (app.ui.screens.searchScreen) reads, derived from the list above.
    val productItems: StateFlow<List<ProductLight>> = productsFlow
        .map { (it as? SuccessResult<ProductLightListEntity>)?.value?.products.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** A next page's failure; the pages loaded stay in [productsFlow], and the screen shows it over them. */
    private val pageError = MutableStateFlow<Result<*>?>(null)

    /** The list's state; IdleState while a page is loading and before the first one is asked. */
    val resultsFlow: StateFlow<Result<*>> = combine(productsFlow, sortState, pageError) { result, status, error ->
        if (status == ListStatus.LOADING || (status == ListStatus.INITIAL && result === DataEmpty)) IdleState else error ?: result
    }.stateIn(viewModelScope, SharingStarted.Eagerly, IdleState)

    /** The sort options of the list's bar, from remote config ("v8_productSort"). */
    val headerFlow: Flow<Result<ProductSortEntity>> = flow { emit(sortOptions()) }
    /** The catalogue, in which the list's tracking finds its category's path; null until it is read. */
    val suggestionsFlow: StateFlow<CategoryGroups?> = CatalogFlows(categoriesRepository).observeCatalog()
        .map { (it as? SuccessResult<*>)?.value as? CategoryGroups }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The category of a category list, from the catalogue (the page the list's tracking reports); null for other lists. */
    val filtersLoadFlow: Flow<Result<*>?> = combine(searched, suggestionsFlow) { query, catalogue ->
        if (query is CategoryQuery) catalogue?.allCategories?.findCategory(query.value)?.let { SuccessResult(it) } else null
    }

    /** The facets of the last page (FacetValueEntity / FacetRangeEntity). */
    val filtersFlow: StateFlow<List<LabelledValue>> = productsFlow
        .map { (it as? SuccessResult<ProductLightListEntity>)?.value?.filters.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The selected sort; the "DEFAULT" sort while none is chosen. */
    val sortFlow: StateFlow<ProductSort> = selectedSort
        .map { it ?: DEFAULT_SORT }
        .stateIn(viewModelScope, SharingStarted.Eagerly, DEFAULT_SORT)

    var page = 0
    var loadJob: Job? = null

    /** Starts the list of [searchType] for [search]; nothing is reloaded when it is already shown. */
    fun search(searchType: String, search: String) {
        val next = productQuery(searchType, search)
        val current = query
        if (current != null && current::class == next::class && current.value == next.value) return
        query = next
        searched.value = next
        reload()
    }

    fun applyFilters(filters: List<Any?>) {
        categories.value = filters
        reload()
    }

    fun applySort(sort: ProductSort?) {
        selectedSort.value = sort
        reload()
    }

    fun reload() {
        page = 0
        sortState.value = ListStatus.INITIAL
        load(0)
    }

    fun loadMoreProducts() {
        // Only a loaded list with pages left asks for the next one.
        if (sortState.value != ListStatus.LOADED) return
        load(page + 1)
    }

    private fun load(pageIndex: Int) {
        val query = query ?: return
        loadJob?.cancel()
        pageError.value = null
        sortState.value = ListStatus.LOADING
        loadJob = viewModelScope.launch {
            val environment = countryRepository.getSelectedEnvironment().first()
            if (environment == null) {
                mutableProducts.value = ErrorResult(IllegalStateException("No environment selected"), "No environment selected")
                sortState.value = ListStatus.INITIAL
                return@launch
            }
            val webUrl = environment.getLocalizedWeb().url
            val staticUrl = environment.staticUrl
            val filters = categories.value
            val sort = selectedSort.value
            try {
                productSearch(productCaches, query, sort, facetFilterStrings(filters), false, pageIndex, webUrl, staticUrl).collect { value ->
                    @Suppress("UNCHECKED_CAST")
                    val result = value as Result<ProductLightListEntity>
                    mutableProducts.value = if (result is SuccessResult && pageIndex > 0) {
                        // Next pages are appended to the products already shown.
                        val old = (mutableProducts.value as? SuccessResult<ProductLightListEntity>)?.value
                        val next = result.value
                        SuccessResult(next?.copy(products = old?.products.orEmpty() + next.products))
                    } else {
                        result
                    }
                    if (result is SuccessResult) {
                        page = pageIndex
                        val last = (result.value?.pageInfo?.totalPages ?: 0L) <= pageIndex + 1
                        sortState.value = if (last) ListStatus.END else ListStatus.LOADED
                    }
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                val error = ErrorResult(e, "Products not loaded")
                if (pageIndex > 0) {
                    // a next page that fails keeps the pages loaded; the last card shown again asks for it again
                    pageError.value = error
                    sortState.value = ListStatus.LOADED
                } else {
                    mutableProducts.value = error
                    sortState.value = ListStatus.INITIAL
                }
            }
        }
    }

    private fun sortOptions(): Result<ProductSortEntity> = try {
        val config = countryRepository.configSource
        val model = config.json.decodeFromString(ProductSortFirebaseModel.serializer(), config.remoteConfig.getString("v8_productSort"))
        SuccessResult(ProductSortEntity(ArrayList(model.sorts.map { ProductSort(it.id, app.model2.SortValue(it.value.field, it.value.sort), it.param) })))
    } catch (e: Exception) {
        ErrorResult(e, "No sort options")
    }

    companion object {
        const val PAGE_SIZE = 20
        val DEFAULT_SORT = ProductSort("DEFAULT", app.model2.SortValue(null, null), null)
    }
}

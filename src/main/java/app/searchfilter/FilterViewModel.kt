package app.searchfilter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.navigation2.FiltersRoute
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogFlows
import app.catalog.findCategory
import app.model2.CategoryGroups
import app.model2.NamedItem
import app.model2.ProductLightListEntity
import app.products3.facetFilterStrings
import app.products3.productQuery
import app.products3.productSearch
import app.remote.CategoriesRepository
import app.remote.CountryRepository
import app.remote.FacetFiltersRepository
import app.remote.ProductCaches
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import result.DataEmpty
import result.ErrorResult
import result.Result
import result.SuccessResult

/**
 * The filters screen (FiltersRoute): the facets of the current search (a facets-only
 * v1/products/search with the selection applied), the selection keyed by facet name
 * (FilterUpdateLambda), and applying it, which keeps it in the facet filters cache that the
 * product list reads when it comes back. The category of a category search, found in the catalogue, is the
 * filters' category card (categoryState), which opens the universe's categories to change it.
 */
class FilterViewModel(
    val productCaches: ProductCaches,
    val countryRepository: CountryRepository,
    val filtersRepository: FacetFiltersRepository,
    val categoriesRepository: CategoriesRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /** QUERY, CATEGORY or URL; a landing page (URL) becomes CATEGORY once its category id is known. */
    var mode: String = "CATEGORY"
    var search: String? = null
    val categoryUrl = MutableStateFlow<String?>(null)
    val categoryName = MutableStateFlow<String?>(null)

    /** The selected filter of each facet, by facet name; starts from the cached selection. */
    val selectedValues = MutableStateFlow<Map<String, NamedItem>?>(
        filtersRepository.filterCache.facetsFilterCache.current.value
            .filterIsInstance<NamedItem>().associateBy { it.name },
    )

    /** The selection as SwitchingAction 9 ("reset filters") updates it. */
    val content = FilterSelection(this)

    private val mutableCategory = MutableStateFlow<Result<*>?>(null)
    val categoryState: StateFlow<Result<*>?> = mutableCategory.asStateFlow()

    private val mutableFacets = MutableStateFlow<Result<ProductLightListEntity>>(DataEmpty)
    val facetsState: StateFlow<Result<ProductLightListEntity>> = mutableFacets.asStateFlow()

    private var loadJob: Job? = null

    init {
        // The facets of the search this screen was opened on (its FiltersRoute).
        val route = savedStateHandle.toRoute<FiltersRoute>()
        load(route.searchType, route.search)
        // A changed selection is kept for the product list (the results button only goes back to it) and reloads
        // the facets (their counts and selected values) with it.
        selectedValues.drop(1).onEach { applyFilters(); loadFacets() }.launchIn(viewModelScope)
        // A landing page's category, once its facets name it (FilterUpdateLambda 1), is the category card too.
        categoryName.filterNotNull().onEach { loadCategory(it) }.launchIn(viewModelScope)
    }

    /** Loads the facets of [search] (a [searchType] search) with the current selection. */
    fun load(searchType: String, search: String) {
        mode = searchType
        this.search = search
        // The search that the results button reopens (ActionRunner 3), the category's id once one is chosen here.
        categoryUrl.value = search
        if (searchType == "CATEGORY") {
            loadCategory(search)
        }
        loadFacets()
    }

    /** Publishes the category [id] once the catalogue holds it. */
    private fun loadCategory(id: String) {
        CatalogFlows(categoriesRepository).observeCatalog()
            .onEach { result -> ((result as? SuccessResult<*>)?.value as? CategoryGroups)?.allCategories?.findCategory(id)?.let { mutableCategory.value = SuccessResult(it) } }
            .launchIn(viewModelScope)
    }

    fun loadFacets() {
        // a landing page's facets, once its category is known (FilterUpdateLambda 1), are that category's
        val term = categoryUrl.value ?: search ?: return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val environment = countryRepository.getSelectedEnvironment().first()
            if (environment == null) {
                mutableFacets.value = ErrorResult(IllegalStateException("No environment selected"), "No environment selected")
                return@launch
            }
            val filters = facetFilterStrings(selectedValues.value?.values?.toList().orEmpty())
            try {
                productSearch(
                    productCaches, productQuery(mode, term), null, filters, true, 0,
                    environment.getLocalizedWeb().url, environment.staticUrl,
                ).collect { value ->
                    @Suppress("UNCHECKED_CAST")
                    mutableFacets.value = value as Result<ProductLightListEntity>
                    (value as? SuccessResult<*>)?.value?.let { app.filters.FilterUpdateLambda(this@FilterViewModel, 1).invoke(it) }
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableFacets.value = ErrorResult(e, "Facets not loaded")
            }
        }
    }

    /** Keeps the selection for the product list. */
    fun applyFilters() {
        filtersRepository.observeFacetFilters(selectedValues.value?.values?.toList().orEmpty())
            .launchIn(viewModelScope)
    }

    fun resetFilters() {
        selectedValues.value = emptyMap()
        filtersRepository.observeFacetFilters(emptyList()).launchIn(viewModelScope)
        loadFacets()
    }
}

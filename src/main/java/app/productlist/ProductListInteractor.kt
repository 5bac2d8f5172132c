package app.productlist

import app.remote.FacetFiltersRepository
import app.remote.ProductCaches
import app.ui3.Logger2

/**
 * The product list's use cases as ProductListLoader and ProductPagingCollector call them: the backend's product
 * searches (productsCaches), the saved facet filters and the logger of a missing environment.
 */
class ProductListInteractor(
    val productsCaches: ProductCaches,
    val facetFiltersRepository: FacetFiltersRepository,
    val logger: Logger2,
)

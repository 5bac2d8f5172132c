/*
 * getCatalog and getCategoryFromId are two separate CatalogFlows built by default from one
 * categories repository.
 */
package app.usecases

import app.catalog.CatalogFlows
import app.remote.CategoriesRepository

data class CatalogUseCases(
    val catalogRepository: CategoriesRepository,
    val getCatalog: CatalogFlows = CatalogFlows(catalogRepository),
    val getCategoryFromId: CatalogFlows = CatalogFlows(catalogRepository)
)

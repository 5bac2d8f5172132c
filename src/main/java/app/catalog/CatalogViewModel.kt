/*
 * Exposes the catalog observed from the use cases when the model is constructed.
 */
package app.catalog

import androidx.lifecycle.ViewModel
import app.usecases.CatalogUseCases

class CatalogViewModel(catalogUseCases: CatalogUseCases) : ViewModel() {
    val catalog = catalogUseCases.getCatalog.observeCatalog()
}

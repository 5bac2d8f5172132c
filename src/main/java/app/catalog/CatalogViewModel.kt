package app.catalog

import androidx.lifecycle.ViewModel
import app.usecases.CatalogUseCases
import hf.v_2

class CatalogViewModel(catalogUseCases: CatalogUseCases) : ViewModel() {
    /**
     * The catalog is requested once, when the view model is constructed.
     */
    val catalog: v_2 = catalogUseCases.getCatalog.execute()
}

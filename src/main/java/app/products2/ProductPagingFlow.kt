package app.products2

import app.model2.ProductLightListEntity
import app.productlist.ProductListInteractor
import app.ui.state.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The page states of [pages], each passed on through ProductPagingCollector (with the list loaded so far). */
class ProductPagingFlow(
    pages: Flow<ViewState<ProductLightListEntity>>,
    pageIndex: Int,
    loaded: ProductLightListEntity?,
    interactor: ProductListInteractor,
) : Flow<ViewState<ProductLightListEntity>> by flow({ pages.collect(ProductPagingCollector(this, pageIndex, loaded, interactor)) })

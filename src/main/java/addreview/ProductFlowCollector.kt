package addreview

import app.model2.ProductEntity

/** Keeps the code of the reviewed product, which the review is posted under. */
class ProductFlowCollector(private val viewModel: AddReviewViewModel) {
    fun collect(product: ProductEntity) {
        viewModel.productCode = product.code
    }
}

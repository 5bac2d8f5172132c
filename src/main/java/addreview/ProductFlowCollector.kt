package addreview

import app.model2.ProductEntity
import result.Result
import result.getValueOrNull

/** Keeps the code of the reviewed product, which the review is posted under. */
class ProductFlowCollector(private val viewModel: AddReviewViewModel) {
    fun collect(result: Result<ProductEntity>) {
        result.getValueOrNull()?.let { viewModel.productCode = it.code }
    }
}

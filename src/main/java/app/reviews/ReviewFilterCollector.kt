/*
 * Intercepts review results on their way to upstream, merging each successful page with the
 * reviews already held; every other result passes through unchanged.
 */
package app.reviews

import app.model2.ReviewListEntity
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.SuccessResult

class ReviewFilterCollector(
    val upstream: FlowCollector<Result<ReviewListEntity>>,
    val mode: Int,
    val filterEnabled: Boolean,
    val reviewFilter: ReviewListEntity?,
) : FlowCollector<Result<ReviewListEntity>> {

    override suspend fun emit(value: Result<ReviewListEntity>) {
        var result = value
        if (result is SuccessResult) {
            // The merge is skipped only when mode is 1 and the filter is off, and then the new
            // page replaces the list. For example, 10 held plus 10 loaded emits 20 reviews, with
            // statistics and pageInfo taken from the new page only.
            if (mode != 1 || filterEnabled) {
                val data = result.value!!

                // Prepend the reviews already held to the newly loaded page
                result = SuccessResult(
                    ReviewListEntity(
                        reviews = reviewFilter?.reviews.orEmpty() +
                            data.reviews,
                        statistics = data.statistics,
                        pageInfo = data.pageInfo,
                    ),
                )
            }
        }
        upstream.emit(result)
    }
}

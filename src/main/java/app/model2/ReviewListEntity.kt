/*
 * Bundles untyped reviews with optional statistics and required page info, compared by value.
 */
package app.model2

data class ReviewListEntity(
            val reviews: List<Any>,
            val statistics: ReviewStatistic?,
            val pageInfo: PageInfo
        ) {
}

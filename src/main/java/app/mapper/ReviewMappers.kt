/*
 * `toReviewListEntity` is the entry point: it maps each review with `toReviewEntity` and the
 * statistics with `toReviewStatistic`. A null review list becomes an empty list, absent statistics
 * stay null, and `pageInfo` must be present. Each image list is sorted by index before its URLs
 * are taken, so thumbnails with indexes 2, 0, 1 yield URLs in the order 0, 1, 2.
 */
package app.mapper

import app.dto.ProductReviewDto
import app.dto.ProductReviewStatisticsDto
import app.dto.ProductReviewsResponseDtoApiModel
import app.model2.PageInfo
import app.model2.RatingDistribution
import app.model2.ReviewEntity
import app.model2.ReviewListEntity
import app.model2.ReviewStatistic

/**
 * The reviews page of GET /v1/products/{id}/reviews as the app's entity: missing counts become 0,
 * review dates epoch milliseconds, images their URLs in index order.
 */
fun toReviewListEntity(dto: ProductReviewsResponseDtoApiModel): ReviewListEntity =
    ReviewListEntity(
        reviews = dto.reviews.orEmpty().map { it.toReviewEntity() },
        statistics = dto.statistics?.toReviewStatistic(),
        pageInfo = PageInfo(dto.pageInfo.totalElements ?: 0L, dto.pageInfo.totalPages ?: 0L),
    )

/**
 * `isVerified` is false for both null and false, while `recommended` passes through unchanged. The
 * date becomes that day's UTC midnight in epoch milliseconds. A missing images object gives two
 * empty lists.
 */
fun ProductReviewDto.toReviewEntity(): ReviewEntity =
    ReviewEntity(
        id = id,
        nickname = username,
        title = title,
        comment = comment,
        rating = rating,
        positive = positiveFeedbackCount ?: 0L,
        negative = negativeFeedbackCount ?: 0L,
        isRecommended = recommended,
        isVerified = verifiedUser == true,
        date = date.toEpochMilliseconds(),
        thumbsImages = ArrayList<Any>(images?.thumbnail.orEmpty().sortedBy { it.index }.map { it.url }),
        largeImages = ArrayList<Any>(images?.large.orEmpty().sortedBy { it.index }.map { it.url }),
    )

/**
 * `totalReviewCount` and `ratingRange` are copied as given, with no default. Each distribution
 * entry keeps its value and percentage, and secondary ratings are copied without mapping.
 */
fun ProductReviewStatisticsDto.toReviewStatistic(): ReviewStatistic =
    ReviewStatistic(
        rating = rating,
        recommendedCount = recommendedCount ?: 0L,
        notRecommendedCount = notRecommendedCount ?: 0L,
        totalReviewCount = totalReviewCount,
        ratingRange = ratingRange,
        ratingDistribution = ArrayList<Any>(ratingDistribution.orEmpty().map { RatingDistribution(it.value, it.percentage) }),
        secondaryRatings = ArrayList<Any>(secondaryRatings.orEmpty()),
    )

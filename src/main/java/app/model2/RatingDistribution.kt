package app.model2

/** One rating value with the percentage of reviews that gave it (from RatingDistributionDto). */
data class RatingDistribution(val value: Long, val percentage: Long)

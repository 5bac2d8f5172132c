package app.model2

/**
 * Review count, Double rate, and RatingDistribution lists grouped under String keys.
 */
data class ReviewInfo(val reviewCount: Int, val rate: Double, val ratingDistribution: Map<String, ArrayList<RatingDistribution>>)

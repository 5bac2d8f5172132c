package telemetry.event

/**
 * A recorded statistic; its Category holds the summary values that combine merges.
 */
class StatisticRecord {
    data class Category(
        val mean: Double,
        val min: Double,
        val second_min: Double,
        val sum: Double,
        val second_mean: Double,
        val max: Double,
        val second_max: Double
    )
}

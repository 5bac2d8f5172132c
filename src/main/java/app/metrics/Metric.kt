/*
 * Pairs a metric message with extra properties kept in insertion order.
 */
package app.metrics

internal data class Metric(
    val message: String,
    val additionalProperties: LinkedHashMap<String, Any?>,
) : MetricBase()

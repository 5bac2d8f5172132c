package app.metrics

/** A metric made of a message and optional extra properties. */
open class MessageMetric(
    val message: String,
    val additionalProperties: Map<String, Any?>?,
) : MetricBase()

package app.metrics

/** A metric reported by the SDK's internal telemetry. */
abstract class MetricBase

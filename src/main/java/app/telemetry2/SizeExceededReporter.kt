/*
 * Overflow callback for the encrypt calls: it reports the size it receives together with the
 * metric name and limit picked by variant (0 request body, 1 response body, other query params).
 */
package app.telemetry2

class SizeExceededReporter(
    private val telemetrySender: SizeRatioReporter,
    private val variant: Int
) : (Int) -> Unit {
    override fun invoke(p1: Int) = when (variant) {
        0 -> telemetrySender.reportSizeRatio("request_body_max_size_exceeded", p1.toLong(), 64000L)
        1 -> telemetrySender.reportSizeRatio("response_body_max_size_exceeded", p1.toLong(), 5000L)
        else -> telemetrySender.reportSizeRatio("query_params_max_size_exceeded", p1.toLong(), 2000L)
    }
}

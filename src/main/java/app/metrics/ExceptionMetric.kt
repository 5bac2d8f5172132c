/*
 * A message metric that also carries an optional throwable cause.
 */
package app.metrics

class ExceptionMetric(
    message: String,
    additionalProperties: Map<String, Any?>?,
    val cause: Throwable?,
) : MessageMetric(message, additionalProperties) {
    /**
     * Both fields are set to null and have no setter.
     */
    val source: String? = null
    val detail: String? = null
}

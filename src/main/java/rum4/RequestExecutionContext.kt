/*
 * Pairs an attempt number with the previous attempt's response code, which may be null.
 */
package rum4

internal data class RequestExecutionContext(
    val attemptNumber: Int,
    val previousResponseCode: Int?
)

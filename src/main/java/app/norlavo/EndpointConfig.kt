/*
 * Read-only endpoint settings: target address, tracking and request time limits, and an enable
 * flag.
 */
package app.norlavo

class EndpointConfig(
    val endpoint: String,
    val maxTrackingTime: Long,
    val requestTimeout: Long,
    val trackerEnabled: Boolean,
)

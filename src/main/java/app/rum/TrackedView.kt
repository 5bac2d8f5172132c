/*
 * Data class value for one view; equality compares all four fields.
 */
package app.rum

data class TrackedView(
    val viewUrl: String,
    val startMs: Long,
    val durationNs: Long,
    val hasReplay: Boolean,
)

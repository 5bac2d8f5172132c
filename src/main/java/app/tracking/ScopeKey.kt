package app.tracking

/**
 * Identifies a tracked screen scope: a unique id, the screen's type or component name, and the
 * name it is reported under (see app.ui2.toTrackingKey).
 */
data class ScopeKey(
    val id: String,
    val url: String,
    val name: String,
)

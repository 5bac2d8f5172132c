package app.norlavo

/**
 * A custom error reported to session replay: its message, stack trace and time (each may be missing), its
 * attributes and its kind code.
 */
data class CustomErrorData(
    val message: String?,
    val stacktrace: String?,
    val timestamp: Long?,
    val attributes: Map<String, String>,
    val kind: Int,
)

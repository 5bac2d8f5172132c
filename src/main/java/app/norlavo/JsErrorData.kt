package app.norlavo

/** A JavaScript error reported by a recorded web view; every field but the timestamp may be missing. */
data class JsErrorData(
    val message: String?,
    val filename: String?,
    val pageUrl: String?,
    val lineNumber: Int?,
    val columnNumber: Int?,
    val errorSource: String?,
    val relativeTime: Long?,
    val timestamp: Long,
)

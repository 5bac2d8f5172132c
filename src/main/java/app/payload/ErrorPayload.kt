package app.payload

/** An error as a backend or SDK reports it: optional code, message and cause, and any extra details. */
data class ErrorPayload(
    val code: String? = null,
    val message: String? = null,
    val cause: String? = null,
    val details: Map<String, Any?> = emptyMap(),
)

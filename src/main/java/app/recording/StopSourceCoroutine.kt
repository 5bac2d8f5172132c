package app.recording

/**
 * Always throws. Callers throw again right after, so control never goes past it.
 */
suspend fun stopSourceCoroutine() {
    // Only reached for null plugin entries, which have no receiver to call.
    throw NullPointerException()
}

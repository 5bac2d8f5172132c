package scoring

/** Kind of a stored app-update row: stored as "FORCED" or "SUGGESTED" in the `type` column. */
enum class UpdateType {
    FORCED,
    SUGGESTED
}

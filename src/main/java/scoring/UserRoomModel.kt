package scoring

/**
 * Data class holding only userId, so equality depends on it alone.
 */
internal data class UserRoomModel(
    val userId: String
)

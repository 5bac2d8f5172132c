package scoring

/**
 * Data class, so equality and copy cover all four fields.
 */
internal data class AppUpdateRoomModel(
    val type: UpdateType,
    val targetVersion: String,
    val delay: Long,
    val lastShown: Long
)

package scoring

/**
 * Data class, so equality and copy cover all four fields.
 */
data class AppUpdateRoomModel(
    @JvmField val type: UpdateType,
    @JvmField val targetVersion: String,
    @JvmField val delay: Long,
    @JvmField val lastShown: Long
) {
    /** As the update check writes it: the row has not been shown yet. */
    constructor(updateType: UpdateType, atVersion: String, nextPromptTime: Long) :
        this(updateType, atVersion, nextPromptTime, 0L)
}

/*
 * Holds a string setting and its update time; equality is by identity.
 */
package scoring

class SettingRoomModel(
    val value: String,
    val updatedAt: Long
)

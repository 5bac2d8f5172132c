/*
 * Wraps a user ID string in a data class with value equality.
 */
package scoring

data class UserRoomModel(
    val userId: String
)

/*
 * Value type for one named user property with a sent flag. equals, hashCode and toString all use
 * the five fields, but they place hasBeenSent last even though it is the first constructor
 * parameter.
 */
package storage

internal class UserProperty(
    val hasBeenSent: Boolean,
    val name: String,
    val environmentId: String,
    val userId: String,
    val value: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProperty) return false
        return name == other.name &&
            environmentId == other.environmentId &&
            userId == other.userId &&
            value == other.value &&
            hasBeenSent == other.hasBeenSent
    }

    /**
     * Uses the same 31-multiplier chain as User. Since hasBeenSent is added last as 1 or 0,
     * flipping only that flag changes the hash by exactly 1.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + environmentId.hashCode()
        result = result * 31 + userId.hashCode()
        result = result * 31 + value.hashCode()
        return result * 31 + (if (hasBeenSent) 1 else 0)
    }

    override fun toString(): String =
        "UserProperty(name=$name, environmentId=$environmentId, userId=$userId, value=$value" +
            ", hasBeenSent=$hasBeenSent)"
}

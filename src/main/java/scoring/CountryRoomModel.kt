package scoring

/**
 * Data class; two instances are equal when code and name match.
 */
internal data class CountryRoomModel(
    val countryCode: String,
    val name: String
)

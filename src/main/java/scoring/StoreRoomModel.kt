package scoring

/**
 * Only id and favorite are required; every other field may be null and readers must handle that.
 */
internal data class StoreRoomModel(
    val id: String,
    val name: String?,
    val addressLines: List<String>?,
    val postalCode: String?,
    val locality: String?,
    val phone: String?,
    val country: String?,
    val latitude: Double?,
    val longitude: Double?,
    val favorite: Boolean,
    val services: List<String>?,
    val openingHours: Map<String, String>?,
    val exceptionalClosingDays: List<String>?,
    val exceptionalOpeningDays: Map<String, String>?
)

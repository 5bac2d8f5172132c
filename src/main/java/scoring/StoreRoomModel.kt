package scoring

/**
 * Only storeId and isFavorite are required; every other field may be null and readers must handle that.
 */
data class StoreRoomModel(
    val latitude: Double?,
    val longitude: Double?,
    val storeId: String,
    val name: String?,
    val postalCode: String?,
    val locality: String?,
    val phone: String?,
    val country: String?,
    val addressLines: List<String>?,
    val services: List<String>?,
    val exceptionalClosingDates: List<Long>?,
    val openingHoursByDay: Map<Long, Pair<String, String>?>?,
    val exceptionalOpeningDates: Map<Long, List<Pair<String, String>?>?>?,
    val isFavorite: Boolean
)

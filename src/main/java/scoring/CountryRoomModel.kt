/*
 * Pairs a country code with its name in a value-equal data record.
 */
package scoring

data class CountryRoomModel(
    val countryCode: String,
    val name: String
)

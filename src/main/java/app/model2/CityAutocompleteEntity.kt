package app.model2

/**
 * Element of autocompletion of city
 *
 * @property location [Location2] object contains informations relative to this object
 */

data class CityAutocompleteEntity(
    val fullname: String,
    val location: Location2,
    val cityName: String     // Name of the city place we are interested in
)

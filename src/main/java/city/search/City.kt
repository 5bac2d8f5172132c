/*
 * A CityState case that carries the name of a chosen city.
 */
package city.search

data class City(
    val cityName: String,
) : CityState()

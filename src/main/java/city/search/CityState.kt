package city.search

/** What the stock-in-store search is centred on: nothing yet, the device's location, or a chosen [City]. */
sealed class CityState {
    object None : CityState()
    object CurrentLocation : CityState()
}

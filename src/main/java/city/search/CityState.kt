package city.search

/** What the stock-in-store search is centred on: nothing yet, the device's location, or a chosen [City]. */
sealed class CityState {
    object None : CityState()
    object CurrentLocation : CityState()
}

/** The idle search state (no city chosen, the device location not followed): CallbackRunner's name for [CityState.None]. */
typealias SearchIdle = CityState.None

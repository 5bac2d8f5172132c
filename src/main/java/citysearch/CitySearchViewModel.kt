package citysearch

/**
 * The city search of the store-stock screen under the name ShopLambda2 (branch 14, a city picked from the
 * autocomplete list) gives it: city.search.SearchViewModel.
 */
internal typealias CitySearchViewModel = city.search.SearchViewModel

package app.model2

/** The store search's name for a city of the address autocomplete (StoreSearchLambda). */
typealias AutocompleteResultEntity = CityAutocompleteEntity

package app.model

/** The search screen's recent searches, as a chip of the row hands its text on (app.search.actions.RecentSearchClick). */
class SearchState(val recentSearches: List<String>)

/** One suggestion under the search field. */
class SearchSuggestion(val label: String)

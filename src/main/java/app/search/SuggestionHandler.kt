package app.search

import app.model.SearchSuggestion

/** What a click on a search suggestion does. */
fun interface SuggestionHandler {
    fun onSuggestion(suggestion: SearchSuggestion)
}

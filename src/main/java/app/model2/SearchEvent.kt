/*
 * Analytics event for a search, with the term under the search_term property. Two events with the
 * same term are equal and hash alike.
 */
package app.model2

import app.norlavo.AnalyticsEvent

class SearchEvent(val searchTerm: String) : AnalyticsEvent(
    action = "PLP - Page List Products",
    category = "Search",
    properties = mapOf("search_term" to searchTerm)
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchEvent) return false

        if (searchTerm != other.searchTerm) return false

        return true
    }

    override fun hashCode(): Int {
        // Same hash as the term string itself.
        return searchTerm.hashCode()
    }

    override fun toString(): String {
        return "Search(searchTerm=$searchTerm)"
    }
}

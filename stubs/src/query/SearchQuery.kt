// Stand-in for the search's query argument (only passed on).
package query

open class SearchQuery

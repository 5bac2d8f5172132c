// Stand-in for the search's context argument (only passed on).
package search

open class SearchContext

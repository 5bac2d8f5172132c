// Stand-in for the search's sort-order argument (only passed on).
package search

open class SearchOrder

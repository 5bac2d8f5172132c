/*
 * A ScreenBase subtype whose only state is the search terms string.
 */
package app.model2

data class Search(val terms: String) : ScreenBase()

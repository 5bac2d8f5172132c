/*
 * Autocomplete failure whose message has a default and which never has a cause.
 */
package app.error2

data class EmptyAutocompleteCityListError(
    override val message: String = "Unable to fetch autocomplete results",
) : BaseException(message, null)

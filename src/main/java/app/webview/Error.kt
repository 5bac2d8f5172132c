/*
 * CountryFilter outcome with a message, emitted when no environment is selected.
 */
package app.webview

data class Error(val message: String) : CountryFilter()

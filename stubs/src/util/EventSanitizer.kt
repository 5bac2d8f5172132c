// Stand-in for the session-replay SDK's telemetry event sanitizer (not served): the name and value checks an event
// goes through before it is sent. Nothing is rewritten here: both answer the text as given.
package util

object EventSanitizer {
    @JvmStatic
    fun sanitizeName(name: String): String = name

    @JvmStatic
    fun sanitizeValue(value: String): String = value
}

/*
 * Wraps fixed log messages as function values; each companion entry returns its own constant
 * string when invoked, and four of them return the same deserialization text.
 */
package webview.rum

fun interface WebRumErrorMessage : () -> String {
    override fun invoke(): String

    //region companion
    companion object {
        val rumDeserializeError = WebRumErrorMessage {
            "The bundled web RUM event could not be deserialized"
        }
        val rumDeserializeErrorSecond = WebRumErrorMessage {
            "The bundled web RUM event could not be deserialized"
        }
        val rumDeserializeErrorThird = WebRumErrorMessage {
            "The bundled web RUM event could not be deserialized"
        }
        val rumDeserializeErrorFourth = WebRumErrorMessage {
            "The bundled web RUM event could not be deserialized"
        }
        val rumNotInitializedWarning = WebRumErrorMessage {
            RUM_NOT_INITIALIZED_WARNING_MESSAGE
        }
        val emptyMapMessage = WebRumErrorMessage {
            "Trying to remove offset from an empty map."
        }
    }
    //endregion
}

/**
 * Private to this file, so only rumNotInitializedWarning reads it; the message is joined from two
 * literals into one constant.
 */
private const val RUM_NOT_INITIALIZED_WARNING_MESSAGE =
    "You are trying to use the WebView tracking API but the RUM feature was not properly " +
        "initialized."

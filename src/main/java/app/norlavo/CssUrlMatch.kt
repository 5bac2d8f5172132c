package app.norlavo

/** A url found in CSS text: its start and end index in the text and the url itself. */
data class CssUrlMatch(val from: Int, val to: Int, val url: String)

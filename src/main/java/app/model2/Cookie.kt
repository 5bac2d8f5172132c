package app.model2

/** A cookie an environment adds to every API request. */
data class Cookie(val name: String, val value: String)

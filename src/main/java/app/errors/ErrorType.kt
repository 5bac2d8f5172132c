package app.errors

/** The kind of a failed storage or network operation, carried by the typed exceptions. */
class ErrorType(val name: String)

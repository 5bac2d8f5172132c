package errors

/** The error of a request that could not reach the server. */
class ConnectionError(message: String? = null) : java.io.IOException(message)

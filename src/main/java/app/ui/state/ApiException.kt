package app.ui.state

/** A failure of a remote call, with its message and the original error as cause. */
class ApiException(message: String, cause: Throwable?) : Exception(message, cause)

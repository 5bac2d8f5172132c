package app.exceptions

import app.errors.ErrorType

/** A failure of a known [errorType] about [path] (the message). */
class TypedFailureException(val errorType: ErrorType, val path: String?) : Exception(path)

package app.exceptions

import app.errors.ErrorType

/** An error of a known [errorType] about [path] (the message). */
class TypedErrorException(val errorType: ErrorType, val path: String?) : Exception(path)

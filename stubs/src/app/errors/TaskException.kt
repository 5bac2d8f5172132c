// Stands for the exception a rejected Firebase task carries (an Exception).
package app.errors

open class TaskException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

package app.error2

/** Kinds of a UI-side error; UNKNOWN is the only one the messages tell apart. */
enum class UiErrorType { UNKNOWN }

/** An error raised by the UI itself; the message is the type's name. */
data class UiError(val code: UiErrorType = UiErrorType.UNKNOWN) : BaseException(code.name, null)

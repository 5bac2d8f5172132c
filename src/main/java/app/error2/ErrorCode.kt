package app.error2

/** Codes of the errors shown to the user (KiabiUIError); the code names only this one. */
enum class ErrorCode { ADD_TO_CART_NO_AVAILABLE_SIZE }

/*
 * Its message is the ErrorCode name, defaulting to ADD_TO_CART_NO_AVAILABLE_SIZE, and it has no
 * cause.
 */
package app.error2

data class KiabiUIError(val code: ErrorCode = ErrorCode.ADD_TO_CART_NO_AVAILABLE_SIZE) :
    BaseException(code.name, null)

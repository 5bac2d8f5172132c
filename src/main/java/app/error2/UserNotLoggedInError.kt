/*
 * Error with a default not-logged-in message, which can be overridden, and never a cause.
 */
package app.error2

data class UserNotLoggedInError(
    override val message: String = "User not logged in",
) : BaseException(message, null)

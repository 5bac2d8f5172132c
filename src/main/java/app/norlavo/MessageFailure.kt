/*
 * A SessionFailure variant that carries a text message describing the failure.
 */
package app.norlavo

internal class MessageFailure(val message: String) : SessionFailure()

package app.norlavo

/** Why a session-replay step failed. */
internal abstract class SessionFailure

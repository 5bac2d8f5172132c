// Stand-in for the session-replay SDK's "set default masking" action (masked = true masks every
// view by default). Only holds the flag; NorlaVoRecorder keeps it.
package app.consent

data class DefaultMaskingAction(val masked: Boolean)

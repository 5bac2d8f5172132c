// Stand-in for the session-replay SDK's "send screen name" action (kind selects the SDK action;
// the app sends 7). Only holds what it was given; NorlaVoRecorder keeps it.
package app.norlavo

data class ScreenNameEvent(val kind: Int, val screenName: String)

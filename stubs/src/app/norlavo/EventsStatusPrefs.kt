// Stand-in for the session-replay SDK's events-status preferences (not in the tree): storage = the
// AppPrefsHelper holding the pending hide event and the last event time.
package app.norlavo

class EventsStatusPrefs(@JvmField val storage: Any?)

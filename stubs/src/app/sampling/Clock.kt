// Stand-in for the session-replay SDK's audience segment helper (not in the tree): its segment preferences
// (app.norlavo.SegmentPrefs) and its logger.
package app.sampling

class Clock(@JvmField val prefs: Any?, @JvmField val logger: Any?)

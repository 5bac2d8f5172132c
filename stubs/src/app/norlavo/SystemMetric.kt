// Stand-in for the session-replay SDK's system metric (not in the tree): a metric source and the
// storage of its readings.
package app.norlavo

class SystemMetric(@JvmField val source: Any?, @JvmField val storage: Any?)

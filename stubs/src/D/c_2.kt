// Stand-in for the session-replay SDK's error-analysis feature switches (not served): API errors and crash reports
// sampled in, local log visualizer on.
package D

class c_2(@JvmField val apiErrors: Boolean, @JvmField val crashReporter: Boolean, @JvmField val logVisualizer: Boolean)

// Stand-in for the session-replay SDK's logging options (core absent).
package options

class LoggingOptions(@JvmField val logRequests: Boolean)

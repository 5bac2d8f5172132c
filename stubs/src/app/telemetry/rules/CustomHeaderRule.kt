// Stand-in for the error-analysis SDK's (not served) custom header rule: a header name to collect, on the request
// or response side.
package app.telemetry.rules

data class CustomHeaderRule(val name: String, val isRequestHeader: Boolean, val matchDirection: MatchDirection)

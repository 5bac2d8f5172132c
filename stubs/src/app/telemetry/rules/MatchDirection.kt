// Stand-in for the error-analysis SDK's (not served) rule side: which exchange a header or body rule reads.
package app.telemetry.rules

enum class MatchDirection { REQUEST, RESPONSE, REQUEST_RESPONSE }

// Stand-in for the error-analysis SDK's (not served) body attribute rule: a JSON path to collect from a body.
package app.telemetry.rules

data class BodyAttributeRule(val path: String, val isRequired: Boolean, val isEncrypted: Boolean)

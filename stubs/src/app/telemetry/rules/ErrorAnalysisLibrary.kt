// Stand-in for the error-analysis SDK's (not served) library interface: only setCustomAttribute, recorded.
package app.telemetry.rules

interface ErrorAnalysisLibrary {
    fun setCustomAttribute(name: String, value: Int)
}

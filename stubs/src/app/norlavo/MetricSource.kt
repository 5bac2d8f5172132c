// Stand-in for the session-replay SDK's CPU metric source (not in the tree): the process CPU time.
package app.norlavo

class MetricSource {
    fun read(): Long = android.os.Process.getElapsedCpuTime()
}

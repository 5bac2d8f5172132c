// Stand-in for a reset callback interface that R8 merged into app.async.ViewCaptureHelper (its SDK is not in the
// tree): reset().
package capture

interface ResetListener {
    fun reset()
}

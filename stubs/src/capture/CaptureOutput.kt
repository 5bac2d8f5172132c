// Stand-in for camerax's processing output (the effect output surface) the release step hands on: release() records.
package capture

open class CaptureOutput {
    var released = false
        private set

    open fun release() {
        released = true
    }
}

// Stands for the camerax effect node release runnable (kind 0 releases the output; other kinds do nothing more).
package surfaces

import capture.CaptureOutput

class ReleaseTask(private val output: CaptureOutput?, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) output?.release()
    }
}

// Stands for ML Kit's internal detector task base (com.google.mlkit vision internals, obfuscated in the served
// jar): holds the detector that turns one InputImage into a list of results.
package app.detector

import com.google.mlkit.vision.common.InputImage

abstract class DetectorHolder(@JvmField val detector: Detector) {
    fun interface Detector {
        fun process(image: InputImage): List<Any?>
    }
}

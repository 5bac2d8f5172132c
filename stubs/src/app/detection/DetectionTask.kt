// Stands for ML Kit's internal detection task (obfuscated in the served jar): a DetectorHolder run on one image.
package app.detection

import app.detector.DetectorHolder

open class DetectionTask(detector: DetectorHolder.Detector) : DetectorHolder(detector)

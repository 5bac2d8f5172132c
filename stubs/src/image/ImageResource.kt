// Stands for androidx.camera.core.ImageProxy (closed when its save fails).
package image

typealias ImageResource = androidx.camera.core.ImageProxy

// Stands for androidx.camera.core.ImageProxy.
package image

typealias ImageFrame = androidx.camera.core.ImageProxy

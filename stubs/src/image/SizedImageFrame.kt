// Stands for androidx.camera.core.SettableImageProxy(image, size, imageInfo).
package image

typealias SizedImageFrame = androidx.camera.core.SettableImageProxy

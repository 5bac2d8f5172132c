// Stands for androidx.camera.core.ImageCapture.
package G

typealias P_2 = androidx.camera.core.ImageCapture

// Stands for androidx.camera.core.impl.CameraThreadConfig.
package J

typealias e_2 = androidx.camera.core.impl.CameraThreadConfig

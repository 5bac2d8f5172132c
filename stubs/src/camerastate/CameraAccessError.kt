// Stands for androidx.camera.core.InitializationException.
package camerastate

typealias CameraAccessError = androidx.camera.core.InitializationException

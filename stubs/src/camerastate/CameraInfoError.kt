// Stands for androidx.camera.core.CameraUnavailableException.
package camerastate

typealias CameraInfoError = androidx.camera.core.CameraUnavailableException

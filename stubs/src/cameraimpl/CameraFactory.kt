// Stands for androidx.camera.core.impl.CameraFactory (availableIds = availableCameraIds, declared beside its caller).
package cameraimpl

typealias CameraFactory = androidx.camera.core.impl.CameraFactory

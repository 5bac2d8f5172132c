// Stands for androidx.camera.core.impl.CameraFactory (availableIds = availableCameraIds).
package cameraimpl

import androidx.camera.core.impl.CameraFactory as RealCameraFactory

typealias CameraFactory = RealCameraFactory

val CameraFactory.availableIds: Set<String> get() = availableCameraIds

// Stand-in for androidx.camera.core.SurfaceRequest.RequestCancelledException (package-private in camera-core).
package camerastate

class RequestCancelled(message: String?, cause: Throwable?) : RuntimeException(message, cause)

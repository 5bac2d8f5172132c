// Stands for androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat (not in camera2 1.6.1): wraps the
// camera access failure.
package A

class a_2(cause: Throwable) : Exception(cause)

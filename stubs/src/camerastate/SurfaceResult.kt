// Stand-in for androidx.camera.core.SurfaceRequest.Result.of(code, surface) (package-private factory in camera-core).
package camerastate

import android.view.Surface

data class SurfaceResult(val resultCode: Int, val surface: Surface?)

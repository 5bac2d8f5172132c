// Stands for androidx.core.util.Consumer<SurfaceResult> (the surface-request result listener).
package consumers

import camerastate.SurfaceResult

typealias ResultConsumer = androidx.core.util.Consumer<SurfaceResult>

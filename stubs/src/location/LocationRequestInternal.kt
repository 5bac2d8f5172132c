// Stand-in for Play services location's internal request wrapper (not served): the request, client identities, four
// flags and the expiry limit.
package location

import com.google.android.gms.location.LocationRequest

class LocationRequestInternal(
    @JvmField val request: LocationRequest,
    @JvmField val clients: Any?,
    @JvmField val hideFromAppOps: Boolean,
    @JvmField val forceCoarse: Boolean,
    @JvmField val exemptFromBackgroundThrottle: Boolean,
    @JvmField val requestLocationUpdates: Boolean,
    @JvmField val maxWaitTime: Long,
)

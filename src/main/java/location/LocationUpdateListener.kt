/*
 * Adapts Android location callbacks to two lambdas: each fix goes to onNewLocation, while each
 * NMEA sentence only triggers onNmeaReceived, passing neither its text nor its timestamp.
 */
package location

import android.location.Location
import android.location.LocationListener
import android.location.OnNmeaMessageListener
import android.os.Bundle

class LocationUpdateListener constructor(
    private val onNewLocation: (Location) -> Any?,
    private val onNmeaReceived: () -> Any?,
) : LocationListener, OnNmeaMessageListener {
    override fun onLocationChanged(loc: Location) {
        onNewLocation.invoke(loc)
    }

    /**
     * Provider enable, disable and status events are received but ignored.
     */
    override fun onProviderDisabled(provider: String) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onNmeaMessage(message: String, timestamp: Long) {
        onNmeaReceived.invoke()
    }
}

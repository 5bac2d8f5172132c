/*
 * Keeps the device's latest position as a LocationState: the listener passes each fix to
 * onLocationChanged, which stores it as RetrievedLocation and unregisters the listener once
 * accuracy reaches 100 metres. NMEA sentences only set retryCount. getLastLocation returns the
 * stored fix first and otherwise, when network data is allowed, the manager's cached network or
 * GPS location. lastLocation is the state shared between the callbacks and readers.
 */
package geolocation

import android.location.Location
import android.location.LocationManager
import android.os.Handler
import location.LocationUpdateListener

class LocationTracker (val mainHandler: Handler, val locationManager: LocationManager) {

    var lastLocation: LocationState = NoLocationState

    val locationListener : LocationUpdateListener = LocationUpdateListener(::onLocationChanged, ::onNmeaReceived)

    var retryCount: Int = 0;
    var listening = false
    var hasFix = false

    fun getLastLocation(acceptNetwork:Boolean) : Location?
    {
        return when(val location = lastLocation){
            is RetrievedLocation -> location.location
            else -> {
                if(acceptNetwork){
                    // The network fix is tried first, and the cached GPS fix only when that
                    // returns null, so both being null gives null.
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) ?: locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                }
                else
                {
                    null
                }
            }
        }
    }
    /**
     * Updates stop once a fix is accurate to 100 metres or better; the fix is kept either way.
     */
    fun onLocationChanged(location: Location) {
        if (location.accuracy <= 100.0f) {
            stopUpdates()
        }
        // This runs after stopUpdates, so any reset to NoLocationState made there is replaced by
        // this fix.
        lastLocation = RetrievedLocation(location)
    }

    /** Any NMEA sentence marks the receiver as alive. */
    fun onNmeaReceived() {
        retryCount = 1
    }

    fun stopUpdates() {

        // Only a ListeningState is cleared; a stored RetrievedLocation survives stopping updates.
        if(lastLocation is ListeningState)
        {
            lastLocation = NoLocationState
        }


        val listener = locationListener

        try {
            listener.let { l ->
                locationManager.run {
                    removeUpdates(l)
                    removeNmeaListener(l)
                }
            }
        } catch (e: Exception) {
            // Failures while unregistering the listener are ignored
        }
    }
}

package geolocation

import android.location.Location
import android.location.LocationManager
import android.os.Handler
import app.ui2.CacheUtils
import location.LocationUpdateListener

class LocationTracker (val mainHandler: Handler, val locationManager: LocationManager) {

    var state: CacheUtils = NoLocationState

    val listener : LocationUpdateListener = LocationUpdateListener(::onLocationChanged, ::onNmeaReceived)

    var retryCount: Int = 0;
    var listening = false
    var hasFix = false

    fun getLastLocation(acceptNetwork:Boolean) : Location?
    {
        return when(val location = state){
            is RetrievedLocation -> location.location
            else -> {
                if(acceptNetwork){
                    // The network fix is preferred, and the last known GPS location is used when
                    // the network provider has none.
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) ?: locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                }
                else
                {
                    // With no retrieved location and the network not accepted, no cached fix is
                    // returned.
                    null
                }
            }
        }
    }
    fun stopUpdates() {

        // Only a listening state is reset, so other states such as a retrieved location survive
        // stopping.
        if(state is ListeningState)
        {
            state = NoLocationState
        }


        val listener = listener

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

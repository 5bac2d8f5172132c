// Stands for com.google.android.gms.location.LocationRequest.Builder as the tree's copy of the location client
// fills it: setAgeMillis = setMaxUpdateAgeMillis, setMode = setGranularity; build() hands on to the real builder
// (bypass, throttle behaviour, immediate and work source are the library's hidden fields: kept here only).
package locreq

import com.google.android.gms.location.LocationRequest

class RequestBuilder(private val priority: Int, private val intervalMillis: Long) {
    @JvmField var minIntervalMillis: Long = intervalMillis
    @JvmField var durationMillis: Long = Long.MAX_VALUE
    @JvmField var bypass: Boolean = false
    @JvmField var throttleBehavior: Int = 0
    @JvmField var immediate: Boolean = false
    @JvmField var source: Any? = null
    private var ageMillis: Long = -1L
    private var mode: Int = 0

    fun setAgeMillis(value: Long) { ageMillis = value }

    fun setMode(value: Int) { mode = value }

    fun build(): LocationRequest = LocationRequest.Builder(priority, intervalMillis)
        .setMinUpdateIntervalMillis(minIntervalMillis).setDurationMillis(durationMillis)
        .setMaxUpdateAgeMillis(ageMillis).setGranularity(mode).build()
}

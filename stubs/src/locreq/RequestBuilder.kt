// Stand-in for com.google.android.gms.location.LocationRequest.Builder (not served): setAgeMillis =
// setMaxUpdateAgeMillis, setMode = setGranularity.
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

    fun build(): LocationRequest = LocationRequest(
        priority, intervalMillis, minIntervalMillis, durationMillis, ageMillis, mode, bypass, throttleBehavior,
        immediate, source,
    )
}

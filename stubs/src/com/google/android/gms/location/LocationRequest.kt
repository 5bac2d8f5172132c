// Stand-in for com.google.android.gms.location.LocationRequest (Play services location is not served): the request
// values the app's copy of the location client sets; nothing is sent anywhere.
package com.google.android.gms.location

import android.os.Parcel
import android.os.Parcelable

class LocationRequest(
    @JvmField val priority: Int,
    @JvmField val intervalMillis: Long,
    @JvmField val minUpdateIntervalMillis: Long,
    @JvmField val durationMillis: Long,
    @JvmField val maxUpdateAgeMillis: Long,
    @JvmField val granularity: Int,
    @JvmField val bypass: Boolean,
    @JvmField val throttleBehavior: Int,
    @JvmField val waitForAccurateLocation: Boolean,
    @JvmField val workSource: Any?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

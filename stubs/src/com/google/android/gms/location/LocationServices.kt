// Stand-in for com.google.android.gms.location.LocationServices and FusedLocationProviderClient (Play services
// location is not served): the client records each request and answers with no location fix (a completed task
// whose result is null), so callers behave as when the device has no fix yet.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocationProviderClient
}

object FusedLocationProviderClient {
    /** Every request made on the stand-in, in order. */
    @JvmField val requests: MutableList<CurrentLocationRequest> = java.util.Collections.synchronizedList(mutableListOf())

    fun getCurrentLocation(request: CurrentLocationRequest, cancellationToken: CancellationToken?): Task<Location?> {
        requests += request
        return Tasks.forResult(null)
    }
}

// Stand-in for com.google.android.gms.location.Priority (Play services location is not served): its constants.
package com.google.android.gms.location

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
    const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    const val PRIORITY_LOW_POWER = 104
    const val PRIORITY_PASSIVE = 105
}

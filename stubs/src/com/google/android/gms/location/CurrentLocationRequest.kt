// Stand-in for com.google.android.gms.location.CurrentLocationRequest (Play services location is not served):
// the builder members the app calls; the request only holds its values.
package com.google.android.gms.location

class CurrentLocationRequest private constructor(
    @JvmField val maxUpdateAgeMillis: Long,
    @JvmField val priority: Int,
) {
    class Builder {
        private var maxUpdateAgeMillis: Long = 60_000L
        private var priority: Int = Priority.PRIORITY_BALANCED_POWER_ACCURACY

        fun setMaxUpdateAgeMillis(millis: Long): Builder = apply { maxUpdateAgeMillis = millis }

        fun setPriority(priority: Int): Builder = apply { this.priority = priority }

        fun build(): CurrentLocationRequest = CurrentLocationRequest(maxUpdateAgeMillis, priority)
    }
}

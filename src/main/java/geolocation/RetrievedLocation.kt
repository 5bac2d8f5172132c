/*
 * A LocationState that holds a concrete Location fix. Equality and hashing delegate to the wrapped
 * Location, so two states are equal exactly when their Locations compare equal.
 */
package geolocation

import android.location.Location

class RetrievedLocation (val location: Location):LocationState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetrievedLocation) return false

        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        return location.hashCode()
    }

    override fun toString(): String {
        return "RetrievedLocation(location=$location)"
    }

}

/*
 * Store list state that carries the device location, with equality and hash code based on the
 * location alone, so two states with equal locations compare equal.
 */
package deeplink

import android.location.Location

class Granted(val location: Location) : StoreListState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Granted) {
            return false
        }
        if (this.location != other.location) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.location.hashCode()
    }

    override fun toString(): String {
        return "GRANTED(location=$location)"
    }
}

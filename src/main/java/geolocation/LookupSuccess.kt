/*
 * A successful lookup that holds a possibly null address list. Equality uses the list's own
 * equals, and a null list hashes to 0, matching any other null list.
 */
package geolocation

class LookupSuccess (val addresses: List<*>?): LookupResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LookupSuccess)return false

        if (addresses != other.addresses) return false

        return true
    }

    override fun hashCode(): Int {
        return addresses?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Success(addresses=$addresses)"
    }
}

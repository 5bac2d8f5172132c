/*
 * A failed lookup that carries a message. Equality and hash use only that message, so two failures
 * with equal text compare equal.
 */
package geolocation

class LookupFailure (val failure: String): LookupResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LookupFailure) return false

        if (failure != other.failure) return false

        return true
    }

    override fun hashCode(): Int {
        return failure.hashCode()
    }

    override fun toString(): String {
        return "Failed(failure=$failure)"
    }

}

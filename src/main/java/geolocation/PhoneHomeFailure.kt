/*
 * A failed phone-home outcome that carries a reason string. equals, hashCode and toString all
 * depend only on that reason, so equal reasons give equal results.
 */
package geolocation

class PhoneHomeFailure (val failureReason: String): PhoneHomeResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneHomeFailure)return false

        if (failureReason != other.failureReason) return false

        return true
    }

    override fun hashCode(): Int {
        return failureReason.hashCode()
    }

    override fun toString(): String {
        return "Failed(failureReason=$failureReason)"
    }

}

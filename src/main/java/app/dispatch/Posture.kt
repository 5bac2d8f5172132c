package app.dispatch

import java.util.ArrayList

/**
 * Describes the posture of the device.
 *
 * @param hinges All hinges that have been detected on the device.
 * @param isTabletop True if positioned in tabletop mode.
 */
class Posture(val hinges: ArrayList<HingeInfo>, val isTabletop: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Posture) return false
        if (isTabletop != other.isTabletop) return false
        // List equality is order-sensitive, so the same hinges in a different order are not equal.
        if (hinges != other.hinges) return false
        return true
    }

    /**
     * Uses the same fields as equals. For example, not tabletop with no hinges gives 1237 * 31 + 1
     * = 38348.
     */
    override fun hashCode(): Int {
        var result = isTabletop.hashCode()
        result = 31 * result + hinges.hashCode()
        return result
    }

    /**
     * With no hinges this prints "hinges=[]".
     */
    override fun toString(): String =
        "Posture(isTabletop=$isTabletop, hinges=[${hinges.joinToString(", ")}])"
}

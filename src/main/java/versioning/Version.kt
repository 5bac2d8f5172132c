/*
 * Holds a parsed version and compares it with another, first by components, then by modifier.
 */
package versioning

import kotlin.math.max

data class Version(val components: ArrayList<VersionPart>, val modifier: VersionPart?) {
    /** The parsed form of "1.2.3-rc": the dot-separated [parts] and the [preRelease] after the first '-'. */
    constructor(preRelease: VersionPart?, parts: List<VersionPart>) : this(ArrayList(parts), preRelease)

    /**
     * The first unequal pair of components decides, and the operator is only forwarded to
     * VersionPart.compareWith.
     */
    fun compareWith(version: Version, operator: ConstraintOperator): Int {
        val maxSize = max(this.components.size, version.components.size)
        // Shorter lists are padded with "0", so 1.2 against 1.2.0 finds no difference and falls
        // through to the modifiers.
        for (index in 0 until maxSize) {
            val component = this.components.getOrNull(index) ?: VersionPart("0")
            val otherComponent = version.components.getOrNull(index) ?: VersionPart("0")
            if (component != otherComponent) {
                return component.compareWith(otherComponent, operator)
            }
        }
        // A missing modifier also counts as "0".
        val modifier = this.modifier ?: VersionPart("0")
        val otherModifier = version.modifier ?: VersionPart("0")
        return modifier.compareWith(otherModifier, operator)
    }

}

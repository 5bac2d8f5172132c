/*
 * Tracked screen value whose toString prints the name Profile rather than Profile2.
 */
package app.shopping


internal data class Profile2(override val trackingArgs: List<Any>? = null) : TrackedScreen() {
    override fun toString(): String = "Profile(trackingArgs=$trackingArgs)"
}

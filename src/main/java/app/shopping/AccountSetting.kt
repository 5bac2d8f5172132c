/*
 * A TrackedScreen value carrying optional tracking arguments, compared by those arguments.
 */
package app.shopping


internal data class AccountSetting(override val trackingArgs: List<Any>? = null) :
    TrackedScreen()

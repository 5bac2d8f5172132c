// Stand-in for com.google.firebase.appdistribution.FirebaseAppDistributionException (not served): a message and cause.
package errors

open class DistributionException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    Exception(message, cause)

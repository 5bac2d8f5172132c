// Stands for gms GooglePlayServicesNotAvailableException as the advertising id lookup throws it.
package app.ads

class AdIdUnavailableException(message: String? = null) : Exception(message)

package app.model2

/** The cellular part of a connectivity report: both fields may be null. */
data class Cellular(val technology: String?, val carrierName: String?)

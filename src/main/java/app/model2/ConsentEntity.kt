/*
 * Records whether a consent was granted, its optional type and date string.
 */
package app.model2

data class ConsentEntity(
    val granted: Boolean,
    val consentType: String?,
    val date: String
)

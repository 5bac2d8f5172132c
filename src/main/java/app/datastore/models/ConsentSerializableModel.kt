/*
 * Serializable record of one consent decision, with an optional type and its date.
 */
package app.datastore.models

import kotlinx.serialization.Serializable

@Serializable
data class ConsentSerializableModel(
	val granted: Boolean,
	val consentType: String? = null,
	val date: String
)

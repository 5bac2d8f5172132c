/*
 * Serializable snapshot of an authentication token pair, its expiry and the user it belongs to.
 */
package app.datastore.models

import kotlinx.serialization.Serializable

@Serializable
data class AuthTokenSerializableModel(
	val accessToken: String,
	val refreshToken: String,
	val expirationDate: Long,
	val userId: String,
	val expiresIn: Int
)

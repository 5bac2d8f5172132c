/*
 * Holds a user profile as a kotlinx.serialization class whose fields are all nullable and default
 * to null, so decoding accepts input that omits any of them.
 */
package app.datastore.models

import kotlinx.serialization.Serializable

/**
 * Dates such as birthdate, createdAt and updatedAt stay plain strings, so decoding checks no
 * format; consents map keys to nested ConsentSerializableModel values.
 */
@Serializable
data class AuthProfileSerializableModel(
  val uid: String? = null,
  val givenName: String? = null,
  val middleName: String? = null,
  val familyName: String? = null,
  val name: String? = null,
  val nickname: String? = null,
  val birthdate: String? = null,
  val profileURL: String? = null,
  val picture: String? = null,
  val externalId: String? = null,
  val authTypes:  List<String>? = null,
  val username:  String? = null,
  val gender: String? = null,
  val email: String? = null,
  val emailVerified: Boolean? = null,
  val phoneNumber: String? = null,
  val phoneNumberVerified: Boolean? = null,
  val locale: String? = null,
  val bio: String? = null,
  val customFields: Map<String,String>? = null,
  val consents: Map<String,ConsentSerializableModel>? = null,
  val createdAt: String? = null,
  val updatedAt: String? = null,
  val liteOnly: Boolean? = null,
  val company: String? = null
)

// Stand-in for the identity SDK's user profile (co.jaltalia.identity.sdk.core.models.Profile):
// the SDK is not served. Only the fields the app reads, all optional.
package co.jaltalia.identity.sdk.core.models

/** One consent as the profile carries it. */
data class Consent(
    val granted: Boolean,
    val consentType: String? = null,
    val date: String,
)

data class Profile(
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
    val authTypes: List<String>? = null,
    val username: String? = null,
    val gender: String? = null,
    val email: String? = null,
    val emailVerified: Boolean? = null,
    val phoneNumber: String? = null,
    val phoneNumberVerified: Boolean? = null,
    val locale: String? = null,
    val bio: String? = null,
    val customFields: Map<String, Any?>? = null,
    val consents: Map<String, Consent>? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val liteOnly: Boolean? = null,
    val company: String? = null,
)

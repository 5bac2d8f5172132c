@file:OptIn(InternalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST", "FunctionName")

package app.datastore.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The decoding constructors (seen mask first) that the hand-written `$$serializer` objects of
 * datasources.preferencesdatastore.models call. The serialization plugin generates them on these
 * classes too, but as synthetic members Kotlin code cannot call; a required field whose bit is
 * missing throws MissingFieldException, as there.
 */
val AuthProfileSerializableModel.Companion.childSerializers: Array<KSerializer<Any?>>
    get() = (AuthProfileSerializableModel.serializer() as GeneratedSerializer<*>).childSerializers() as Array<KSerializer<Any?>>

fun AuthTokenSerializableModel(
    seen: Int, accessToken: String, refreshToken: String, expirationDate: Long, userId: String, expiresIn: Int,
): AuthTokenSerializableModel {
    if (seen and 31 != 31) throwMissingFieldException(seen, 31, AuthTokenSerializableModel.serializer().descriptor)
    return AuthTokenSerializableModel(accessToken, refreshToken, expirationDate, userId, expiresIn)
}

/** Argument order as the serializer hands it; granted (bit 1) and date (bit 4) are required. */
fun ConsentSerializableModel(seen: Int, consentType: String?, date: String, granted: Boolean): ConsentSerializableModel {
    if (seen and 5 != 5) throwMissingFieldException(seen, 5, ConsentSerializableModel.serializer().descriptor)
    return ConsentSerializableModel(granted, if (seen and 2 != 0) consentType else null, date)
}

/** Every field is optional with a null default, and an unread field is still null here. */
fun AuthProfileSerializableModel(
    seen: Int, uid: String?, givenName: String?, middleName: String?, familyName: String?, name: String?,
    nickname: String?, birthdate: String?, profileURL: String?, picture: String?, externalId: String?,
    authTypes: List<String>?, username: String?, gender: String?, email: String?, emailVerified: Boolean?,
    phoneNumber: String?, phoneNumberVerified: Boolean?, locale: String?, bio: String?,
    customFields: Map<String, String>?, consents: Map<String, ConsentSerializableModel>?, createdAt: String?,
    updatedAt: String?, liteOnly: Boolean?, company: String?,
): AuthProfileSerializableModel = AuthProfileSerializableModel(
    uid, givenName, middleName, familyName, name, nickname, birthdate, profileURL, picture, externalId, authTypes,
    username, gender, email, emailVerified, phoneNumber, phoneNumberVerified, locale, bio, customFields, consents,
    createdAt, updatedAt, liteOnly, company,
)

package app.webauthn.bridge

import app.datastore.models.AuthProfileSerializableModel
import app.datastore.models.ConsentSerializableModel
import app.model2.AuthProfileEntity
import app.remote.AuthStoreManager
import kotlinx.coroutines.flow.FlowCollector
import result.SuccessResult

/**
 * The body of the setAuthProfile flow: stores the profile (as the JSON the preferences read back
 * under "auth_profile") and emits success.
 */
class SessionLoader(
    val continuation: Any?,
    val repository: AuthStoreManager,
    val authProfile: AuthProfileEntity,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val preferences = repository.preferences
        val stored = preferences.json.encodeToString(AuthProfileSerializableModel.serializer(), authProfile.toSerializable())
        preferences.setAuthProfile(stored)
        collector.emit(SuccessResult(Unit))
    }
}

private fun AuthProfileEntity.toSerializable() = AuthProfileSerializableModel(
    uid = uid,
    givenName = givenName,
    middleName = middleName,
    familyName = familyName,
    name = name,
    nickname = nickname,
    birthdate = birthdate,
    profileURL = profileURL,
    picture = picture,
    externalId = externalId,
    authTypes = authTypes,
    username = username,
    gender = gender,
    email = email,
    emailVerified = emailVerified,
    phoneNumber = phoneNumber,
    phoneNumberVerified = phoneNumberVerified,
    locale = locale,
    bio = bio,
    customFields = customFields?.mapValues { it.value.toString() },
    // The stored profile's consents are read back as ConsentSerializableModel values.
    consents = consents?.mapNotNull { (key, value) -> (value as? ConsentSerializableModel)?.let { key to it } }?.toMap(),
    createdAt = createdAt,
    updatedAt = updatedAt,
    liteOnly = liteOnly,
    company = company,
)

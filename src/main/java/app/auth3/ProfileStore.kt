package app.auth3

import androidx.datastore.preferences.core.edit
import app.datastore.models.AuthProfileSerializableModel
import app.datastore.models.ConsentSerializableModel
import app.model2.AuthProfileEntity
import app.model2.ConsentEntity
import app.remote.AuthStoreManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/**
 * Saves the signed-in user's profile as JSON under the user DataStore's auth_profile key, where
 * [AuthStoreManager.getCurrentProfile] reads it back. Emits IdleState, then the outcome; a failed
 * write becomes an error result.
 */
fun AuthStoreManager.saveProfile(profile: AuthProfileEntity): Flow<Result<Unit>> = flow<Result<Unit>> {
    emit(IdleState)
    storeProfile(profile)
    emit(SuccessResult(Unit))
}.catch { emit(ErrorResult(it, it.message ?: "saveProfile failed")) }

/** Writes [profile] as JSON under the user DataStore's auth_profile key. */
internal suspend fun AuthStoreManager.storeProfile(profile: AuthProfileEntity) {
    val encoded = preferences.json.encodeToString(AuthProfileSerializableModel.serializer(), profile.toSerializable())
    preferences.dataStore.edit { it[preferences.authProfile] = encoded }
}

/**
 * The profile as it is stored. Consents given as ConsentEntity (a signed-in profile) are converted;
 * ConsentSerializableModel ones (a profile read back by getCurrentProfile) are kept as they are.
 */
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
    consents = consents?.mapNotNull { (key, consent) ->
        when (consent) {
            is ConsentEntity -> ConsentSerializableModel(consent.granted, consent.consentType, consent.date)
            else -> consent as? ConsentSerializableModel
        }?.let { key to it }
    }?.toMap(),
    createdAt = createdAt,
    updatedAt = updatedAt,
    liteOnly = liteOnly,
    company = company,
)

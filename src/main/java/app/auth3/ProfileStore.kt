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
    val model = AuthProfileSerializableModel(
        uid = profile.uid,
        givenName = profile.givenName,
        middleName = profile.middleName,
        familyName = profile.familyName,
        name = profile.name,
        nickname = profile.nickname,
        birthdate = profile.birthdate,
        profileURL = profile.profileURL,
        picture = profile.picture,
        externalId = profile.externalId,
        authTypes = profile.authTypes,
        username = profile.username,
        gender = profile.gender,
        email = profile.email,
        emailVerified = profile.emailVerified,
        phoneNumber = profile.phoneNumber,
        phoneNumberVerified = profile.phoneNumberVerified,
        locale = profile.locale,
        bio = profile.bio,
        customFields = profile.customFields?.mapValues { it.value.toString() },
        consents = profile.consents?.mapValues { (_, consent) ->
            (consent as ConsentEntity).let { ConsentSerializableModel(it.granted, it.consentType, it.date) }
        },
        createdAt = profile.createdAt,
        updatedAt = profile.updatedAt,
        liteOnly = profile.liteOnly,
        company = profile.company,
    )
    val encoded = preferences.json.encodeToString(AuthProfileSerializableModel.serializer(), model)
    preferences.dataStore.edit { it[preferences.authProfile] = encoded }
    emit(SuccessResult(Unit))
}.catch { emit(ErrorResult(it, it.message ?: "saveProfile failed")) }

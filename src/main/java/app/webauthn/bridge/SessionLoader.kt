package app.webauthn.bridge

import androidx.datastore.preferences.core.edit
import app.auth3.toSerializable
import app.datastore.models.AuthProfileSerializableModel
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
        preferences.dataStore.edit { it[preferences.authProfile] = stored }
        collector.emit(SuccessResult(Unit))
    }
}

package app.webauthn.bridge

import app.auth3.storeProfile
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
        repository.storeProfile(authProfile)
        collector.emit(SuccessResult(Unit))
    }
}

package app.webauthn.bridge

import app.remoteconfig2.AppRulesFirebaseModel

/**
 * Picks the app rules out of the remote-config read result: null while nothing was read or when
 * the read failed.
 */
class LiveStateSelector(val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): AppRulesFirebaseModel? =
        (state as Result<*>?)?.getOrNull() as AppRulesFirebaseModel?
}

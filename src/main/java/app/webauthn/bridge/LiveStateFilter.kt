package app.webauthn.bridge

import app.remoteconfig2.AppRulesFirebaseModel

/**
 * Whether the app is live for these rules: true unless the rules carry maintenance messages
 * (appDisabled). Without rules the app counts as live.
 */
class LiveStateFilter(val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(rules: Any?): Boolean =
        (rules as AppRulesFirebaseModel?)?.appDisabled.isNullOrEmpty()
}

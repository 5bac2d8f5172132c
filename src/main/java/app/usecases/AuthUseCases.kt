/*
 * Bundles authentication use cases around one auth store manager; four defaults take that manager,
 * while getAuthProfile and logout are built from an integer alone.
 */
package app.usecases

import app.compat.CompatWrapper
import app.core.repo.MultiRoleHolder
import app.image2.DelegatingWrapper
import app.remote.AuthStoreManager
import app.webauthn.bridge.BridgeHandler
import app.time.Clock
import app.preferences.PreferenceStore

/**
 * Passing a different authRepository leaves those two unaffected.
 */
data class AuthUseCases(
    val authRepository: AuthStoreManager,
    val getAuthToken: DelegatingWrapper = DelegatingWrapper(authRepository),
    val setAuthToken: MultiRoleHolder = MultiRoleHolder(authRepository),
    val setAuthProfile: BridgeHandler = BridgeHandler(authRepository),
    val getAuthProfile: Clock = Clock(2),
    val refreshUserProfile: CompatWrapper = CompatWrapper(authRepository),
    val logout: PreferenceStore = PreferenceStore(2)
)

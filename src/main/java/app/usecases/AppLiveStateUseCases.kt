package app.usecases

import app.core.repo.MultiRoleHolder
import app.remote.AppUpdateRepositoryImpl
import app.webauthn.bridge.BridgeHandler

/**
 * Both defaults are built from the same appLiveStateRepository instance passed to the constructor.
 */
data class AppLiveStateUseCases(
    val appLiveStateRepository: AppUpdateRepositoryImpl,
    val isAppInMaintenanceUseCase: BridgeHandler = BridgeHandler(appLiveStateRepository),
    val isForceUpdateUseCase: MultiRoleHolder = MultiRoleHolder(appLiveStateRepository)
)

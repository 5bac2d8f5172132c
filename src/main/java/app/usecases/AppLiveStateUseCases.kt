/*
 * Bundles the maintenance and forced-update checks, both built by default from one app update
 * repository.
 */
package app.usecases

import app.compat.CompatWrapper
import app.remote.AppUpdateRepositoryImpl

data class AppLiveStateUseCases(
    val appLiveStateRepository: AppUpdateRepositoryImpl,
    val isAppInMaintenanceUseCase: IsAppInMaintenanceUseCase = IsAppInMaintenanceUseCase(appLiveStateRepository),
    val isForceUpdateUseCase: CompatWrapper = CompatWrapper(appLiveStateRepository)
)

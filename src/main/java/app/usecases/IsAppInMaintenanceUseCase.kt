package app.usecases

import app.maintenance.Maintenance
import app.maintenance.NoMaintenance
import app.maintenance.ScreenState
import app.remote.AppUpdateRepositoryImpl
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether the app is switched off for maintenance: the remote config app rules ("v8_appRules")
 * carry the maintenance messages in appDisabled. Emits the message for the device language (else
 * any message given), or null while the app is not disabled or no rules were read.
 */
class IsAppInMaintenanceUseCase(val appLiveStateRepository: AppUpdateRepositoryImpl) {
    fun observeMaintenance(): Flow<String?> = appLiveStateRepository.store.appRulesState.map { rules ->
        val messages = rules?.getOrNull()?.appDisabled
        if (messages.isNullOrEmpty()) null else messages[Locale.getDefault().language] ?: messages.values.first()
    }

    /** The same as a screen state: a message gives [Maintenance], none gives [NoMaintenance]. */
    fun observe(): Flow<ScreenState> = observeMaintenance().map { message ->
        if (message != null) Maintenance(message) else NoMaintenance
    }
}

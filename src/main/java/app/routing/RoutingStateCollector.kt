package app.routing

import app.model2.AppUpdateEntity
import result.DataEmpty
import app.remote.AppUpdateMapFlow
import app.remote.AppUpdateRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import scoring.AppUpdateRoomModel
import scoring.UpdateType
import store.readiness.ReadinessStatus as OnboardingStatus

// Combines connectivity, onboarding, forced update, maintenance and home page flows into the routing state.
internal class RoutingStateCollector(
    private val viewModel: RoutingViewModel
) {
    suspend fun invokeSuspend() {
        val connectivityState = viewModel.networkRepository.observeConnectivity()
        val onboardingState = viewModel.onboardingUseCases.onboardingStatus.buildReadinessFlow()
        // The cast requires the injected repository to be AppUpdateRepositoryImpl; any other
        // implementation throws ClassCastException here.
        val appUpdateFlow = (viewModel.appLiveStateUsecases.appLiveStateRepository as AppUpdateRepositoryImpl).appUpdateDao.getAppUpdate()
        val appUpdateState = AppUpdateMapFlow(appUpdateFlow, 2)
        val appMaintenanceStateFlow = viewModel.appLiveStateUsecases.isAppInMaintenanceUseCase.observeMaintenance()
        // combine emits only after all five flows have produced a value; until then the state
        // stays LoadingState.
        combine(
            connectivityState,
            onboardingState,
            appUpdateState,
            appMaintenanceStateFlow,
            viewModel.homePageState
        ) {
                isConnected: Boolean,
                onboardingStatus: OnboardingStatus,
                appUpdateEntity: AppUpdateEntity?,
                maintenanceMessage: String?,
                homePageState: DataEmpty
                ->
            val routingState = when {
                !isConnected -> NoNetworkState
                appUpdateEntity != null -> ForcedUpdateRequired(appUpdateEntity)
                onboardingStatus.needsOnboarding -> {
                    OnboardingNotCompleted(onboardingStatus)
                }
                maintenanceMessage != null -> AppInMaintenance(maintenanceMessage)
                else -> MainState
            }
            routingState
        }.collect { routingState ->
            // The main screen opens with the suggested update over it once the update's delay since it was last
            // shown has passed (RoutingScreenContent starts SuggestUpdateActivity; its "later" closes it).
            if (routingState == MainState) dueSuggestedUpdate(appUpdateFlow)?.let { viewModel.suggestedUpdate = it }
            viewModel._routingState.value = routingState
        }
    }

    /** The stored suggested update whose delay has passed since it was last shown, marked as shown now. */
    private suspend fun dueSuggestedUpdate(rows: Flow<*>): AppUpdateRoomModel? {
        val now = System.currentTimeMillis()
        val due = (rows.first() as List<*>).filterIsInstance<AppUpdateRoomModel>()
            .firstOrNull { it.type == UpdateType.SUGGESTED && now >= it.lastShown + it.delay } ?: return null
        withContext(Dispatchers.IO) { viewModel.appLiveStateUsecases.appLiveStateRepository.saveAppUpdate(due.copy(lastShown = now)) }
        return due
    }
}

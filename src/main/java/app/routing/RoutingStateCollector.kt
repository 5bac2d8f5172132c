package app.routing

import app.model2.AppUpdateEntity
import result.DataEmpty
import app.remote.AppUpdateMapFlow
import app.remote.AppUpdateRepositoryImpl
import kotlinx.coroutines.flow.combine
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
            viewModel._routingState.value = routingState
        }
    }
}

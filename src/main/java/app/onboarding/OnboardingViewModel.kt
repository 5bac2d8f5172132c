package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.context.NotificationProvider
import app.remote.RemoteConfigRepository
import app.usecases.EnvironmentUseCases
import result.DataEmpty
import store.readiness.ReadinessChecker
import store.readiness.ReadinessStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/// Holds the onboarding status and UI state used by the onboarding screen.
class OnboardingViewModel(
    onboardingStatusUsecase: ReadinessChecker,
    @JvmField val environmentUseCases: EnvironmentUseCases,
    val notificationProvider: NotificationProvider,
    remoteConfigRepository: RemoteConfigRepository
) : ViewModel() {

    /**
     * Starts as DataEmpty; this class never writes another value.
     */
    private val onboardingState = MutableStateFlow(DataEmpty)

    val state: StateFlow<DataEmpty> = onboardingState

    val onboardingStatus: Flow<ReadinessStatus?>

    /// Builds the onboarding status flow and keeps observing remote config changes
    /// for as long as the view model lives.
    init {
        // Assigned once, so every collector reads the flow built here.
        onboardingStatus = onboardingStatusUsecase.buildReadinessFlow()

        // The empty onEach still collects, keeping the remote config observation active until
        // viewModelScope is cancelled when the view model is cleared.
        remoteConfigRepository.observeRemoteConfig()
            .onEach { }
            .launchIn(viewModelScope)
    }
}

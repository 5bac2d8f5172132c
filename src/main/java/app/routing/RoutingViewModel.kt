package app.routing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.context.NotificationProvider
import result.DataEmpty
import result.IdleState
import scoring.AppUpdateRoomModel
import app.remote.HomepageCache
import app.remote.NetworkMonitor
import app.remote.RemoteConfigRepository
import app.usecases.AppLiveStateUseCases
import app.usecases.OnboardingUseCases
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Manages routing logic to determine which state to show ( to Main ,  to Onboarding or to No network)
 */
class RoutingViewModel (
    val onboardingUseCases: OnboardingUseCases,
    val networkRepository: NetworkMonitor,
    val appLiveStateUsecases: AppLiveStateUseCases,
    homePageRepository: HomepageCache,
    val notificationProvider: NotificationProvider,
    val remoteConfigRepository: RemoteConfigRepository
) : ViewModel() {

    /**
     * Holds the single active collector so a new remote config value can cancel the previous one.
     */
    private var currentJob: Job? = null
    private var configJob: Job? = null
    internal val _routingState: MutableStateFlow<RoutingUiState> = MutableStateFlow(LoadingState)

    val routingStateFlow: StateFlow<RoutingUiState> = _routingState

    val homePageState: MutableStateFlow<DataEmpty> = MutableStateFlow(DataEmpty)

    /** A suggested update due to be shown over the main screen (RoutingStateCollector sets it). */
    var suggestedUpdate: AppUpdateRoomModel? = null

    /**
     * Cancel before resetting so the old collector cannot overwrite LoadingState with a stale
     * result.
     */
    fun restartRouting() {
        configJob?.cancel()
        currentJob?.cancel()
        _routingState.value = LoadingState
       val remoteConfigFlow =  remoteConfigRepository.observeRemoteConfig()
        // Each remote config emission restarts the collector, so routing is recomputed against the
        // latest config.
        // Routing waits for the fetch's answer: the app rules read before it may be stale (a maintenance since lifted).
        configJob = remoteConfigFlow.filter { it !is IdleState }.onEach {
            currentJob?.cancel()
            currentJob = viewModelScope.launch {
                RoutingStateCollector(this@RoutingViewModel).invokeSuspend()
            }
        }.launchIn(viewModelScope)
    }

}

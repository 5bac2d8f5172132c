/*
 * Exposes the maintenance use case's flow as a state flow in the view model scope, starting at
 * InitialState and keeping upstream alive five seconds past the last collector.
 */
package app.maintenance2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import uistate.InitialState
import app.usecases.AppLiveStateUseCases as AppLiveStateUsecases

class AppLiveStateViewModel(
	appLiveStateUsecases: AppLiveStateUsecases
) : ViewModel() {
	val appLiveState =
		appLiveStateUsecases.isAppInMaintenanceUseCase.observe().stateIn(
			scope = viewModelScope,
			started = SharingStarted.WhileSubscribed(5000),
			initialValue = InitialState,
		)
}

package app.maintenance2

import androidx.compose.runtime.MutableState
import callbacks.ActivityStateCallback
import collectors.FunctionFlowCollector
import com.lorvavo.kiabi.activity.presentation.activity.maintenance.MaintenanceActivity

class MaintenanceStateCollector(
	private val activity: MaintenanceActivity,
	private val viewState: MutableState<String>
) {
	/**
	 * Suspends while appLiveState is collected and returns only if that flow completes or the
	 * caller is cancelled.
	 */
	suspend fun collect() {
		val viewModel = activity.maintenanceViewModel
		// Every emitted app live state is handed to the activity's state callback
		viewModel.appLiveState.collect(
			FunctionFlowCollector(ActivityStateCallback(12, activity, viewState), 6)
		)
	}
}

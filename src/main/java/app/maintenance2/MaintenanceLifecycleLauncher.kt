/*
 * Starts a new MaintenanceStateCollector each time the activity reaches STARTED; repeatOnLifecycle
 * cancels it when the activity falls below STARTED, and launch suspends until the activity is
 * destroyed.
 */
package app.maintenance2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorvavo.kiabi.activity.presentation.activity.maintenance.MaintenanceActivity

class MaintenanceLifecycleLauncher(
	private val activity: MaintenanceActivity,
	private val viewState: MutableState<String>
) {
	suspend fun launch() {
		activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
			MaintenanceStateCollector(
				activity = activity,
				viewState = viewState
			).collect()
		}
	}
}

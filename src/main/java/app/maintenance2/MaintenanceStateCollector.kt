/*
 * Collects the maintenance view model's live state for the activity: a Maintenance value writes
 * its text into the shared view state, NoMaintenance opens RoutingActivity and finishes this
 * activity, and any other value is ignored.
 */
package app.maintenance2

import androidx.compose.runtime.MutableState
import android.content.Intent
import app.maintenance.Maintenance
import app.maintenance.NoMaintenance
import com.lorvavo.kiabi.activity.presentation.activity.routing.RoutingActivity
import com.lorvavo.kiabi.activity.presentation.activity.maintenance.MaintenanceActivity

class MaintenanceStateCollector(
	private val activity: MaintenanceActivity,
	private val viewState: MutableState<String>
) {
	suspend fun collect() {
		val viewModel = activity.maintenanceViewModel
		// A maintenance message is shown; once the app is live again the routing decides anew.
		viewModel.appLiveState.collect { state ->
			when (state) {
				is Maintenance -> viewState.value = state.text
				NoMaintenance -> {
					activity.startActivity(Intent(activity, RoutingActivity::class.java))
					// Finishing after the start removes this screen from the back stack.
					activity.finish()
				}
				else -> Unit
			}
		}
	}
}

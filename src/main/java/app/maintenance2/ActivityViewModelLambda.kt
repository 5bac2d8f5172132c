/*
 * Returns the activity's default view model factory for store 0, its view model store for 1, and
 * its default creation extras otherwise.
 */
package app.maintenance2

import com.lorvavo.kiabi.activity.presentation.activity.maintenance.MaintenanceActivity

class ActivityViewModelLambda(
	private val activity: MaintenanceActivity,
	private val store: Int
) : () -> Any {
	override fun invoke(): Any = when (store) {
		0 -> activity.defaultViewModelProviderFactory
		1 -> activity.viewModelStore
		else -> activity.defaultViewModelCreationExtras
	}
}

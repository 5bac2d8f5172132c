package app.debug

import androidx.lifecycle.viewModelScope
import app.coroutines.Coroutines
import app.data.AccountRepository
import app.dispatchers.IoDispatcher
import app.flow.Flows
import com.batch.android.Batch
import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity

/**
 * One action per caseIndex: 0 finishes the activity, 1 opens Batch's debug screen, 2 launches a
 * job on the IO dispatcher, any other value refreshes the account.
 */
class DebugActivityAction(val activity: DebugActivity, val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> activity.finish()
            1 -> {
                // The view model is resolved before Batch's debug screen is opened
                activity.viewModel
                Batch.Debug.startDebugActivity(activity)
            }
            2 -> {
                val viewModel = activity.viewModel
                Coroutines.launch(viewModel.viewModelScope, IoDispatcher.shared, null, DebugViewModelJob(viewModel, null), 2)
            }
            else -> {
                val viewModel = activity.viewModel
                Flows.launchIn(
                    (viewModel.authRepository.sources.account as AccountRepository).fetch(null),
                    viewModel.viewModelScope
                )
            }
        }
    }
}

package app.debug

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
                // Re-sends the stored auth token to the identity SDK.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.sendAuthToken() }
            }
            else -> {
                val viewModel = activity.viewModel
                // Reads the stored session again (the auth store refreshes it when it has expired).
                viewModel.viewModelScope.launch { viewModel.authRepository.authRepository.fetchAuthStore() }
            }
        }
    }
}

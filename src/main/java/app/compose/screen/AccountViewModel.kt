/*
 * Builds the account state value by passing the repository's accountState through LaunchTask and
 * two nested v_2 wrappers.
 */
package app.compose.screen

import androidx.lifecycle.ViewModel
import app.remote.AccountRepository
import app.remote.HandleSessionCoroutine2
import app.remote.LaunchTask
import app.sessions.repo.SessionErrorHandler
import app.usecases.AccountUseCases
import hf.v_2

class AccountViewModel(accountUseCases: AccountUseCases) : ViewModel() {
    /**
     * Construction throws ClassCastException if getAccountInfo holds a repository that is not an
     * AccountRepository.
     */
    @Suppress("UNCHECKED_CAST")
    val stateFlow: v_2<Any?> =
        v_2(
            v_2(
                LaunchTask((accountUseCases.getAccountInfo.repository as AccountRepository).accountState as hf.s0_2, 0) as kotlinx.coroutines.flow.Flow<Any?>,
                HandleSessionCoroutine2(2, null)
            ),
            SessionErrorHandler(3, 3, null)
        )
}

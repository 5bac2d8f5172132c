package app.auth3

import com.batch.android.Batch
import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import app.context.AndroidContextHolder
import app.model2.UserEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flow
import app.remote.prefetchAccount
import result.SuccessResult

// Stores the user, identifies them with Batch, then syncs the account and cancels the scope.
class IdentifyUserCoroutine(
    private val activity: JaltaLiaLoginRedirectActivity,
    private val userId: String,
    private val scope: CoroutineScope,
    private val email: String?,
    private val date: Date?,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The user is stored and identified with Batch before the account sync starts. A successful
     * sync result is handed to LoadAccountCartCoroutine, which loads the cart, store and wish
     * list.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        activity
            .userUseCase
            .setUser
            .updateUser(UserEntity(userId))

        activity.notificationProvider as AndroidContextHolder

        Batch
            .Profile
            .identify(userId)

        activity
            .accountUseCases
            .accountRepository
            .run {
                // join() suspends until the sync job finishes, so the scope is cancelled only
                // afterwards. A failed sync loads nothing more. An account without a card yet is
                // read again once, 15 s later (prefetchAccount).
                flow { prefetchAccount(this) }
                    .map { SuccessResult(it) }
                    .onEach(LoadAccountCartCoroutine(activity, email, date, flag, scope))
                    .catch { }
                    .launchIn(scope)
            }
            .join()
            .run {
                // Cancelling the shared scope ends every job still running in it. This must
                // therefore stay the last step.
                scope.cancel()
            }
    }
}

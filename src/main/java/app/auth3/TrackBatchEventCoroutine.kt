package app.auth3

import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity
import app.profile.sync.ProfileAttributesSyncJob
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.onEach
import result.DataEmpty

// Error handler: still pushes the current user's properties to Batch and waits for it.
class TrackBatchEventCoroutine(
    private val activity: JaltaLiaLoginRedirectActivity,
    private val trackingId: String?,
    private val date: Date?,
    private val flag: Boolean,
    private val scope: CoroutineScope
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    /**
     * This runs as a catch handler. It ignores the throwable and emits nothing. Instead it reads
     * the current user once and updates the Batch properties with it.
     */
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        activity
            .batchTrackingUseCases
            .run {
                // take(1) lets the user flow complete, so join() returns. The caught flow
                // therefore finishes only after the Batch update, which has no favourite store to
                // give.
                activity
                    .userUseCase
                    .userRepository
                    .observeUser()
                    .take(1)
                    .onEach {
                        ProfileAttributesSyncJob(
                            this,
                            this@TrackBatchEventCoroutine.trackingId,
                            this@TrackBatchEventCoroutine.date,
                            this@TrackBatchEventCoroutine.flag
                        )(DataEmpty)
                    }
                    .launchIn(scope)
            }
            .join()
    }
}

package app.overlay

import android.view.View
import kotlinx.coroutines.Job
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda

/**
 * No-argument callback whose behaviour is selected by [kind]:
 * - kind=0 and kind=1: make the layout of [owner] visible
 * - other kinds: stop the overlay view model of [owner]'s service
 */
class OverlayCallback(
    val owner: OverlayLayoutManager,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Kinds 0 and 1 behave identically.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                owner.fabLayout.visibility = View.VISIBLE
            }

            1 -> {
                owner.fabLayout.visibility = View.VISIBLE
            }

            else -> {
                // If there is no collector, nothing is cancelled or disposed.
                val collector = owner.stateCollector
                if (collector != null) {
                    // The glass pane task is cancelled before the container is flagged as
                    // disposed.
                    val viewModel = (collector.service as OverlayService).viewModel
                    (viewModel.glassPane.task as Job).cancel(null)
                    (viewModel.container.state.isDisposed as AtomicBoolean).set(true)
                }
            }
        }
    }
}

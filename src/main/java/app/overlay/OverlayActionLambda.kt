/*
 * Runs one of two overlay actions for the service in [serviceHolder]. Kind 0 clears the capture
 * lock and hands a ViewModelTask to A_2.x on the view model's scope. Any other kind resets the
 * capturer's pause flag and pending request, hands off an OverlayTaskLambda of kind 4, and shows
 * the floating layout again.
 */
package app.overlay

import android.view.View
import clientmode.ViewModelTask
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayService
import ef.A_2
import java.util.concurrent.atomic.AtomicBoolean
import jf.o
import kotlin.jvm.internal.Lambda
import service.OverlayServiceHolder

class OverlayActionLambda(
    val serviceHolder: OverlayServiceHolder,
    val actionKind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (actionKind) {
            // case 0
            0 -> {
                val viewModel = (serviceHolder.service as OverlayService).viewModel
                val lock = viewModel.captureLock
                // An IllegalStateException from g(null) is swallowed, so the task below still
                // starts when the lock rejects that call.
                try {
                    (lock.a as nf.c_2).g(null)
                } catch (e: IllegalStateException) {
                }
                A_2.x(
                    A_2.b(viewModel.scopeContext),
                    null, null,
                    ViewModelTask(viewModel, null, 1),
                    3
                )
                return Unit
            }

            // other kinds
            else -> {
                val overlayService = serviceHolder.service as OverlayService
                val viewModel = overlayService.viewModel
                A_2.j(viewModel.scopeContext)
                // The pause flag is set false and pendingRequest is cleared before the kind-4
                // task, whose body calls capturer.restart, is handed off.
                val capturer = viewModel.capturer
                (capturer.pauseFlag.value as AtomicBoolean).set(false)
                capturer.pendingRequest = null
                A_2.x(
                    A_2.b(o.a),
                    null, null,
                    OverlayTaskLambda(4, null, capturer),
                    3
                )
                val overlayLayoutManager = overlayService.overlayLayoutManager
                // Undoes the GONE set by OverlayLayoutManager.onStateChanged; fabLayout is
                // lateinit, so this throws if the layout was never assigned.
                overlayLayoutManager.fabLayout.visibility = View.VISIBLE
                return Unit
            }
        }
    }
}

/*
 * Owns the overlay's floating layout and reacts to capture state changes. onStateChanged is a
 * state machine over its continuation's label. It hides the layout and shows a one-time
 * explanation for long captures. Otherwise it waits on stateCollector.g and then calls
 * showSnackbar, which builds a SnackbarModel for the callback held in stateCollector.d.
 * OverlayTaskLambda kind 0 collects snapshotStateFlow, and OverlayActionLambda makes the layout
 * visible again.
 */
package app.overlay

import Y7.h6_2
import android.animation.ValueAnimator
import android.app.Application
import android.view.View
import android.view.WindowManager
import clientmode.CaptureFinishedState
import clientmode.CaptureState
import clientmode.LongCaptureResumedState
import clientmode.LongCaptureState
import clientmode.NumberText
import clientmode.ShowExplanationTask
import clientmode.SnackbarAction
import clientmode.SnackbarModel
import app.norlavo.LiveActivityProvider
import app.norlavo.TextResource
import ef.A_2
import kotlinx.coroutines.Job
import explanation.ExplanationController
import hf.b0_2
import hf.s0_2
import jf.o
import prefs.PreferenceKey
import app.norlavo.PreferencesStore as PreferenceStore
import service.OverlayServiceHolder

class OverlayLayoutManager(
    snapshotStateFlow: s0_2,
    context: Application,
    windowManager: WindowManager,
    liveActivityProvider: LiveActivityProvider
) {
    /**
     * Kept as b0_2 although it is passed in as s0_2; OverlayTaskLambda kind 0 casts it back to
     * s0_2 to collect it.
     */
    val snapshotStateFlow: b0_2 = snapshotStateFlow
    val context: Application = context
    val windowManager: WindowManager = windowManager
    val liveActivityProvider: LiveActivityProvider = liveActivityProvider

    /**
     * Must be assigned before onStateChanged or OverlayActionLambda read it, or they throw
     * UninitializedPropertyAccessException.
     */
    lateinit var fabLayout: View
    var layoutParams: WindowManager.LayoutParams? = null
    var animator: ValueAnimator? = null
    /**
     * While this is null, onStateChanged skips its wait and showSnackbar shows nothing.
     */
    var stateCollector: OverlayServiceHolder? = null
    var explanationState: ExplanationController? = null
    var posX = 0
    var posY = 0
    var serviceHolder: OverlayServiceHolder? = null
    var sessionJob: Job? = null

    /** Shows the snapshot dialogs (SdkStartHandler kind 0); null until the overlay is attached. */
    var dialogPresenter: DialogPresenter? = null

    /** Progress of the snapshot being taken, 0 to 100, and whether it is still running. */
    var progress = 0
    var progressRunning = false

    /**
     * Stores both values as given, with no clamping to 0..100.
     */
    fun updateProgress(progress: Int, running: Boolean) {
        this.progress = progress
        progressRunning = running
    }

    /**
     * Returns false when the explanation replaces the snackbar and true once the snackbar is
     * requested. While stateCollector.g is pending, it returns COROUTINE_SUSPENDED. Example: the
     * first LongCaptureState with the preference unset stores true and returns false; the next one
     * passes the check, waits, and shows a snackbar with an action.
     */
    fun onStateChanged(state: CaptureState, completion: Le.a_2): Any? {
        // Reuse the caller's continuation when it is resuming this call.
        val continuation: StateChangeContinuation =
            if (completion is StateChangeContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                // The high bit marks a resuming call; clearing it restores the step number the
                // call stopped at.
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                StateChangeContinuation(this, completion)
            }
        val result = continuation.result
        val suspended = Me.a_2.COROUTINE_SUSPENDED
        var currentState = state
        val manager: OverlayLayoutManager
        when (continuation.label) {
            0 -> {
                h6_2.d(result)
                fabLayout.visibility = View.GONE

                if (currentState is LongCaptureState || currentState is LongCaptureResumedState) {
                    val es = explanationState
                    if (es != null) {
                        val key = PreferenceKey.LONG_SNAPSHOT_EXPLANATION_SHOWN
                        // A missing key reads as false, so the explanation shows only on the first
                        // long capture.
                        val shouldShowExplanation = !(es.preferences as PreferenceStore).getBoolean(key, false)
                        if (shouldShowExplanation) {
                            // The preference is written before ShowExplanationTask is handed off,
                            // so the next long state skips this branch.
                            val es2 = explanationState
                            if (es2 != null) {
                                (es2.preferences as PreferenceStore).putBoolean(key, true)
                                A_2.x(A_2.b(o.a), null, null, ShowExplanationTask(es2, null), 3)
                            }
                            // On this path the layout stays GONE and no snackbar is requested.
                            return false
                        }
                    }
                }

                val collector = stateCollector
                if (collector != null) {
                    // manager and state are saved before g so step 1 can restore them after a
                    // resume. If g does not suspend, execution continues directly with the current
                    // values.
                    continuation.manager = this
                    continuation.state = currentState
                    continuation.label = 1
                    if (collector.g(continuation) === suspended) return suspended
                }
                manager = this
            }
            1 -> {
                currentState = continuation.state
                manager = continuation.manager
                h6_2.d(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The snackbar gets an action for every state except CaptureFinishedState.
        manager.showSnackbar(0, currentState !is CaptureFinishedState)
        return true
    }

    fun showSnackbar(messageId: Int, showAction: Boolean) {
        val sc = stateCollector
        if (sc != null) {
            val action = if (showAction) LayoutManagerAction(this, 2) else null
            // Title, message and action label are fixed resource ids, and only the NumberText
            // varies with messageId. A null callback drops the request.
            val callback = sc.d as ((SnackbarModel) -> Unit)?
            if (callback != null) {
                val title = TextResource(2131886363)
                val message = TextResource(2131886364)
                val number = NumberText(messageId)
                val snackbarAction = if (action != null) SnackbarAction(2131886356, action) else null
                callback.invoke(SnackbarModel(title, message, number, snackbarAction))
            }
        }
    }
}

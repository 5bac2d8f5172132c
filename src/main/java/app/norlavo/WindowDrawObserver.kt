/*
 * Watches a window's decor view and posts onDrawRunnable to the UI handler when that view goes
 * from attached to detached.
 */
package app.norlavo

import android.os.Handler
import android.view.View
import android.view.Window
import com.solraren.android.internal.features.norlavo.processing.NorlaVoProcessor

internal class WindowDrawObserver(
    private val animationSupervisor: AnimationSupervisor,
    private val uiHandler: Handler
) {

    fun checkDecorViewAttached(window: Window) {
        val decorView: View = window.decorView
        // The state starts as false, so the first call can never post; a post needs one call that
        // sees the view attached and a later call that sees it detached.
        val wasPreviouslyAttached = wasAttached
        wasAttached = animationSupervisor.isViewAttached(decorView)
        if (wasPreviouslyAttached && !wasAttached) {
            // Transition to a non-attached view
            uiHandler.post(onDrawRunnable)
        }
    }

    private var wasAttached: Boolean = false
    /**
     * Must be assigned before a detaching transition is seen, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onDrawRunnable: NorlaVoProcessor
}

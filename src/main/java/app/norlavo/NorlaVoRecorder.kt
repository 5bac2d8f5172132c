package app.norlavo

import actions.ActionConsumer
import android.app.Application
import android.util.Log
import com.solraren.android.internal.features.initialize.SolrarenModule
import core.CsApplication
import norlavo.AppEvent

/**
 * Stand-in for the session-replay SDK's public entry that takes the SDK's actions (the SDK core is
 * not in the tree and not served). It keeps each action handed to it, in order. An SDK action
 * (ActionConsumer: opt-in, opt-out ...) runs at once against the SDK's component; any other action
 * (screen, custom variables, masking) is collected by the SDK core only while collection is on.
 * The SDK starts itself with the application on the first action, as the real one does at launch.
 */
object NorlaVoRecorder {
    /** The actions received, oldest first. */
    val recorded: MutableList<Any> = java.util.Collections.synchronizedList(mutableListOf())

    fun record(action: Any) {
        recorded.add(action)
        val application = currentApplication() ?: SolrarenModule.application ?: return
        // An analytics SDK never fails its caller: a failing action is logged and dropped.
        try {
            SolrarenModule.c(application)
            if (action is ActionConsumer<*>) {
                @Suppress("UNCHECKED_CAST")
                (action as ActionConsumer<AppEvent>).accept(AppEvent.from(application))
            } else {
                CsApplication.from(application).collect(action)
            }
        } catch (e: Exception) {
            Log.w("NorlaVoRecorder", "action failed: $action", e)
        }
    }

    private fun currentApplication(): Application? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    } catch (e: ReflectiveOperationException) {
        null
    }
}

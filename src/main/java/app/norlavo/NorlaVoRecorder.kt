package app.norlavo

import actions.ActionConsumer
import android.app.Application
import android.util.Log
import app.crashlytics.ClearWishList
import app.norlavo.vars.CustomVarSet
import norlavo.vars.CustomVar
import com.solraren.android.internal.features.initialize.SolrarenModule
import core.CsApplication
import norlavo.AppEvent

/**
 * Stand-in for the session-replay SDK's public entry that takes the SDK's actions (the SDK core is
 * not in the tree and not served). It keeps each action handed to it, in order. An SDK action
 * (ActionConsumer: opt-in, opt-out ...) runs at once against the SDK's component. A screen (a name, or a name with
 * custom variables) shown while one of the application's activities is on screen goes through the SDK's screen
 * change handler, which sends its screen view event to the core; any other action (masking, or a screen with no
 * activity to show it in) is collected by the SDK core as it is. The core keeps events only while collection is on.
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
            val activity = SolrarenModule.activityReference.get()?.takeIf { it.application === application }
            val screen = when (action) {
                is ScreenNameEvent -> action.screenName to emptyArray<CustomVar>()
                is CustomVarSet<*> -> action.screenName to action.entries.filterIsInstance<CustomVar>().toTypedArray()
                else -> null
            }
            if (action is ActionConsumer<*>) {
                @Suppress("UNCHECKED_CAST")
                (action as ActionConsumer<AppEvent>).accept(AppEvent.from(application))
            } else if (activity != null && screen != null) {
                AppEvent.from(application).screens.handleScreenChanged(activity, { screen.first },
                    ClearWishList(activity, activity.title?.toString()), screen.first, screen.second, true, null)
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

package app.debug

import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity

/** An activity injector of the activity component (generated with it). */
interface DebugInjector {
    fun injectDebugActivity(debugActivity: DebugActivity)
}

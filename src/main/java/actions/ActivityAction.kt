package actions

import com.lorvavo.kiabi.activity.presentation.activity.debug.DebugActivity

/** The debug screen's environment button (kind 3): the screen closes, back to the app. */
class ActivityAction(private val activity: DebugActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

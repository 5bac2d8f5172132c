/*
 * Maps a screen view to numbered custom variables and records them with the screen name through
 * NorlaVoRecorder, counting each API call in SdkRegistry; the logged-in flag, when known, is then
 * logged through ConsentLogger.
 */
package app.remote

import android.content.Context
import app.consent.ConsentLogger
import app.di2.SdkRegistry
import app.norlavo.ScreenNameEvent
import app.norlavo.ScreenViewData
import app.norlavo.NorlaVoRecorder
import norlavo.vars.CustomVar
import app.norlavo.vars.CustomVarSet

class AnalyticsTracker internal constructor(
    internal val context: Context,
    val privacyRepository: PrivacyRepository,
) {
    companion object {
        fun trackScreenView(data: ScreenViewData) {
            val vars = mutableListOf<CustomVar>()
            vars.add(CustomVar(1, "screen_category", data.category))
            // Extras take slots from 2 upward because slot 1 holds the category, so the second
            // extra (index 1) becomes variable 3.
            data.extras.forEachIndexed { index, pair ->
                vars.add(CustomVar(index + 2, pair.first, pair.second))
            }
            val screen = data.screenName
            if (vars.isEmpty()) {
                ConsentLogger.logger.debug("CS_API, screenName = %s", screen)
                SdkRegistry.trackApiCall("send_screen_name")
                NorlaVoRecorder.record(ScreenNameEvent(7, screen))
            } else {
                SdkRegistry.trackApiCall("send_custom_var")
                NorlaVoRecorder.record(CustomVarSet(5, vars.toTypedArray(), screen))
            }
            val loggedIn = data.loggedIn
            // Null means unknown and logs nothing; true logs 1, false logs 0.
            if (loggedIn != null) {
                ConsentLogger.log(if (loggedIn) 1L else 0L, "is_user_logged")
            }
        }
    }
}

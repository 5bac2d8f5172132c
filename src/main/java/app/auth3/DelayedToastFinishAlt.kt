/*
 * Waits one second, shows the event error toast, then finishes the login redirect activity;
 * callers launch it when getting the identity client fails.
 */
package app.auth3

import android.widget.Toast

import com.lorvavo.kiabi.R
import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity

import kotlinx.coroutines.delay

suspend fun delayedToastFinishAlt(activity: JaltaLiaLoginRedirectActivity) {
    delay(1000L)
    Toast.makeText(activity, R.string.event_error, Toast.LENGTH_LONG).show()
    activity.finish()
}

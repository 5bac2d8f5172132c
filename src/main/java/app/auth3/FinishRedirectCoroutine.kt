/*
 * After a one-second pause, shows a long toast over the redirect activity and then finishes it.
 */
package app.auth3

import android.widget.Toast
import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FinishRedirectCoroutine(
    private val activity: JaltaLiaLoginRedirectActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The pause suspends rather than blocks, so a cancelled scope never reaches the toast or
        // finish.
        delay(1000L)

        Toast.makeText(activity, 2131886457, Toast.LENGTH_LONG).show()
        activity.finish()
    }
}

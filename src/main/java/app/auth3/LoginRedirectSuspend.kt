package app.auth3

import android.app.Activity
import android.content.Intent
import co.jaltalia.identity.sdk.core.models.Profile
import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The end of a web login once the session is saved: identifies the user in a scope of its own,
 * then returns RESULT_OK (with the redirect URL asked for, if any) and finishes. Runs when the
 * session-saving flow of [AuthResultCoroutine] completes ([continuation] is the unused coroutine
 * slot of the shrunk lambda). favorite/LoginRedirectSuspend.kt holds the same body as a private class nothing
 * can reach.
 */
class LoginRedirectSuspend(
    private val profile: Profile,
    private val activity: JaltaLiaLoginRedirectActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        // Only the key's presence counts; the card number itself is never read.
        val hasLoyaltyCard = profile.customFields?.get("fidelity_card_number") != null

        val birthdate = profile.birthdate?.let { birthdate ->
            try {
                // Midnight in the device time zone.
                val localDate = LocalDate.parse(birthdate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            } catch (e: Exception) {
                null
            }
        }

        // Throws when externalId is missing, before identification starts or a result is set.
        val userId = checkNotNull(profile.externalId) { "Null externalId in auth token payload" }

        // Not tied to the activity, so identification keeps running after finish() below.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope.launch {
            IdentifyUserCoroutine(activity, userId, scope, profile.name, birthdate, hasLoyaltyCard)
                .invoke(this)
        }

        val redirectUrl = activity.intent.getStringExtra("EXTRA_DATA__REDIRECT_URL")
        if (redirectUrl != null) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_DATA__REDIRECT_URL", redirectUrl))
        } else {
            activity.setResult(Activity.RESULT_OK)
        }
        activity.finish()
    }
}

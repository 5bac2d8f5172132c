/*
 * After sign-in, derives the user's details from the identity profile, starts identifying the user
 * in the background and closes the redirect activity. The loyalty flag is true only when the
 * fidelity card custom field is present. The birthdate becomes a Date at local midnight, or null.
 * Identification runs in its own IO scope, so invoke finishes the activity without waiting for it.
 */
package favorite

import android.app.Activity
import android.content.Intent
import app.auth3.IdentifyUserCoroutine
import co.jaltalia.identity.sdk.core.models.Profile
import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private class LoginRedirectSuspend(
    private val profile: Profile,
    private val activity: JaltaLiaLoginRedirectActivity,
) {

    suspend operator fun invoke() {
        val hasLoyaltyCard = profile.customFields?.get("fidelity_card_number") != null

        val birthdate = profile.birthdate?.let { birthdate ->
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            try {
                // An input such as "01/02/1990" does not match the pattern and yields null. An
                // input of "1990-02-01" becomes midnight of that day in the device time zone.
                val localDate = LocalDate.parse(birthdate, formatter)
                Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            } catch (e: Exception) {
                // birthdate parsing fallback
                null
            }
        }

        // Throws IllegalStateException when externalId is null, before the background work starts
        // or a result is set.
        val userId = checkNotNull(profile.externalId) { "Null externalId in auth token payload" }
        val name = profile.name

        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope.launch {
            IdentifyUserCoroutine(
                activity,
                userId,
                scope,
                name,
                birthdate,
                hasLoyaltyCard
            ).invoke(this)
        }

        // Always RESULT_OK; the redirect URL is passed back when present
        if (activity.intent.getStringExtra("EXTRA_DATA__REDIRECT_URL") != null) {
            activity.setResult(
                /* resultCode = */ Activity.RESULT_OK,
                /* data = */ Intent().putExtra(
                    "EXTRA_DATA__REDIRECT_URL",
                    activity.intent.getStringExtra("EXTRA_DATA__REDIRECT_URL")
                )
            )
        } else {
            activity.setResult(Activity.RESULT_OK)
        }

        activity.finish()
    }
}

package app.privacy

import app.prefs.SessionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Ejecuta el bloque de preferencias de privacidad en su dispatcher con el indicador activado.
 */
internal class ConsentSyncCoroutine(
    private val viewModel: PrivacyConsentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = viewModel.privacyRepository.preferences
        // Switches to the preferences' own dispatcher and suspends until the SessionUtils block
        // finishes. The flag is always true here.
        withContext(preferences.dispatcher, SessionUtils(preferences, true))
    }

}

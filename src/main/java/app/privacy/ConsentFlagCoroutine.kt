package app.privacy

import app.prefs.ConsentFlagBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Ejecuta el bloque de preferencias de privacidad en su dispatcher con el valor indicado.
 */
internal class ConsentFlagCoroutine(
    private val viewModel: PrivacyConsentViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = viewModel.privacyRepository.preferences
        // Same as ConsentSyncCoroutine, except that the caller's enabled value is passed to
        // ConsentFlagBlock instead of a fixed true.
        withContext(preferences.dispatcher, ConsentFlagBlock(preferences, enabled))
    }

}

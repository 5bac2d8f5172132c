package identity

import app.identity.IdentityClient
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Run for each emission of the stored countries ([continuation] is the unused coroutine slot of the shrunk
 * lambda): once a country with an environment is chosen, initialises the identity client for that environment,
 * unless it already is.
 */
class InitializeIdentity(
    private val identityClient: IdentityClient,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(countries: Any?) {
        if (identityClient.initialized) return
        val environment = identityClient.countryRepository.getSelectedEnvironment().first() ?: return
        identityClient.initialize(environment, {}, {})
    }
}

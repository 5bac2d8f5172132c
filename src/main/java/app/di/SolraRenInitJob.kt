/*
 * Builds a flow from the privacy repository's consent stream and consent state, plus a
 * ConsentSyncHandler for the SolraRen repository, and collects it while ignoring values. The
 * suspend call returns only once that flow completes.
 */
package app.di

import com.lorvavo.kiabi.activity.KiabiApplication
import dispatch.FlowMapper
import hf.Z_2
import hf.i0_2
import kotlinx.coroutines.flow.collect
import app.remote.ConsentSyncHandler

class SolraRenInitJob(private val application: KiabiApplication) {
    suspend operator fun invoke() {
        val repository = application.solraRenRepository
        val privacyRepository = repository.privacyRepository
        i0_2.j(
            Z_2(
                privacyRepository.observeConsent(),
                FlowMapper(privacyRepository.consentState, 3),
                ConsentSyncHandler(0, null, repository)
            )
        ).collect()
    }
}

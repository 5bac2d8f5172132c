/*
 * Collects four scoring use cases that, by default, all receive the same scoring repository
 * instance.
 */
package app.usecases

import app.compat.CompatWrapper
import app.core.repo.MultiRoleHolder
import app.image2.DelegatingWrapper
import app.remote.ScoringRepository
import app.webauthn.bridge.BridgeHandler

/**
 * Defaults can only read earlier parameters, so scoringRepository must stay first; copy() with a
 * new repository leaves these use cases unchanged.
 */
data class ScoringUseCases(
    val scoringRepository: ScoringRepository,
    val addScoringUseCase: MultiRoleHolder = MultiRoleHolder(scoringRepository),
    val shouldRateAppUseCase: BridgeHandler = BridgeHandler(scoringRepository),
    val resetScoringUseCase: CompatWrapper = CompatWrapper(scoringRepository),
    val clearOldScoringUseCase: DelegatingWrapper = DelegatingWrapper(scoringRepository)
)

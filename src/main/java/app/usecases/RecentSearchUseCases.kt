/*
 * Bundles three recent-search use cases, each built by default from the same repository passed to
 * the constructor.
 */
package app.usecases

import app.compat.CompatWrapper
import app.image2.DelegatingWrapper
import app.remote.RecentSearchRepository
import app.webauthn.bridge.BridgeHandler

/**
 * Replacing recentSearchRepository through copy() keeps the defaulted use cases bound to the
 * earlier repository.
 */
data class RecentSearchUseCases(
    val recentSearchRepository: RecentSearchRepository,
    val addSearchUseCase: DelegatingWrapper = DelegatingWrapper(recentSearchRepository),
    val getRecentSearchUseCase: BridgeHandler = BridgeHandler(recentSearchRepository),
    val deleteRecentSearchUseCase: CompatWrapper = CompatWrapper(recentSearchRepository)
)

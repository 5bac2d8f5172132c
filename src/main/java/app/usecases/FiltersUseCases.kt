package app.usecases

import app.core.repo.MultiRoleHolder
import app.remote.FacetFiltersRepository
import app.webauthn.bridge.BridgeHandler

/**
 * getFilters and updateFilters are built from the same filtersRepository instance.
 */
data class FiltersUseCases(
    val filtersRepository: FacetFiltersRepository,
    val getFilters: BridgeHandler = BridgeHandler(filtersRepository),
    val updateFilters: MultiRoleHolder = MultiRoleHolder(filtersRepository)
)

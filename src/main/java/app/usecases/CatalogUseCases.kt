package app.usecases

import app.core.repo.MultiRoleHolder
import app.remote.CategoriesRepository
import app.webauthn.bridge.BridgeHandler

/**
 * Both use cases are built from the same catalogRepository instance.
 */
data class CatalogUseCases(
    val catalogRepository: CategoriesRepository,
    val getCatalog: BridgeHandler = BridgeHandler(catalogRepository),
    val getCategoryFromId: MultiRoleHolder = MultiRoleHolder(catalogRepository)
)

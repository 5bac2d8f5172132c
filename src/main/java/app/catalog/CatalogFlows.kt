package app.catalog

import app.model2.TaxonomyNode
import app.remote.CategoriesRepository
import app.remote.EmitDoneSuspendLambda
import app.remote.FindProductSuspendLambda
import app.sessions.repo.SessionErrorHandler
import app.webauthn.bridge.CatalogLoader
import collect.CurrentColorImages
import flow.CartFlow

/**
 * The catalogue use cases of CatalogUseCases (getCatalog, getCategoryFromId) on the categories
 * repository: the catalogue role of the merged BridgeHandler (observeCatalog) and MultiRoleHolder
 * (getCategoryProducts), built the same way, so the catalogue does not wait on their other roles.
 */
class CatalogFlows(val repository: CategoriesRepository) {
    /** The category tree as CategoryGroups: loading first, then the result; errors become an error result. */
    fun observeCatalog(): hf.v_2<Any?> {
        val loadFlow = Fc.I_2(CatalogLoader(null, repository))
        val started = hf.v_2(loadFlow, EmitDoneSuspendLambda(2, null))
        return hf.v_2(started, SessionErrorHandler(3, 17, null))
    }

    /** The category with [categoryId], looked up in the catalogue. */
    fun getCategoryProducts(categoryId: String): CartFlow {
        val products = CurrentColorImages(FindProductSuspendLambda(null, repository, categoryId))
        val withDone = CartFlow(products, EmitDoneSuspendLambda(2, null))
        return CartFlow(withDone, SessionErrorHandler(3, 18, null))
    }
}

/** The category [id] anywhere below these catalogue nodes (TaxonomyNode), or null. */
fun List<Any>.findCategory(id: String): TaxonomyNode? =
    firstNotNullOfOrNull { (it as TaxonomyNode).let { node -> if (node.id == id) node else node.children.findCategory(id) } }

package app.webauthn.bridge

import app.dto.CategoryDtoApiModel
import app.dto.CategoryType
import app.model2.CategoryGroups
import app.model2.TaxonomyNode
import app.remote.CategoriesRepository
import kotlinx.coroutines.flow.FlowCollector
import result.SuccessResult

/**
 * The body of the getCatalog flow: reads the category tree from the repository and emits it as
 * [CategoryGroups] of [TaxonomyNode]s (promoted, all and top categories, in that order).
 */
class CatalogLoader(
    val continuation: Any?,
    val repository: CategoriesRepository,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val tree = repository.fetchCatalog()
        collector.emit(
            SuccessResult(
                CategoryGroups(
                    promotedCategories = tree.promotedCategories.orEmpty().map { it.toTaxonomyNode() },
                    allCategories = tree.allCategories.orEmpty().map { it.toTaxonomyNode() },
                    topCategories = tree.topCategories.orEmpty().map { it.toTaxonomyNode() },
                )
            )
        )
    }
}

private fun CategoryDtoApiModel.toTaxonomyNode(): TaxonomyNode = TaxonomyNode(
    kid = id.orEmpty(),
    id = id.orEmpty(),
    name = label.orEmpty(),
    children = children.orEmpty().map { it.toTaxonomyNode() },
    enabled = true,
    type = type ?: CategoryType.Category,
)

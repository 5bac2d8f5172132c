package app.navigation2

import app.model2.TaxonomyNode
import e3.L_2
import e3.v_2

class SubCategorySelectAction(
    private val navController: L_2,
    private val universeId: String,
    private val universeName: String,
    private val index: Int,
) : Function2<TaxonomyNode, TaxonomyNode, Unit> {
    override fun invoke(category: TaxonomyNode, subCategory: TaxonomyNode) {
        when (index) {
            // Index 0 sends the subcategory name; any other index sends the parent's name as
            // urlId. Both pass parent id as prevId, subcategory id as newId.
            0 -> v_2.k(
                navController,
                ChangeData(
                    categoryName = subCategory.name,
                    prevId = category.id,
                    newId = subCategory.id,
                    universeId = universeId,
                    universeName = universeName,
                ),
                null,
                6,
            )

            else -> v_2.k(
                navController,
                UrlCallback(
                    urlId = category.name,
                    prevId = category.id,
                    newId = subCategory.id,
                    universeId = universeId,
                    universeName = universeName,
                ),
                null,
                6,
            )
        }
    }
}

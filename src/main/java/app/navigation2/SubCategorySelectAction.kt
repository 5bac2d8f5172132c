package app.navigation2

import app.model2.TaxonomyNode
import e3.L_2
import e3.k
import e3.v_2

class SubCategorySelectAction(
    private val navController: L_2,
    private val universeId: String,
    private val universeName: String,
    private val index: Int,
) : Function2<TaxonomyNode, TaxonomyNode, Unit> {
    override fun invoke(category: TaxonomyNode, subCategory: TaxonomyNode) {
        when (index) {
            // Index 0 opens all categories with the subcategory name as page name; any other index
            // opens them inside the filters with the parent's name. Both pass the parent id as
            // categoryId and the subcategory id as subCategoryId.
            0 -> v_2.k(
                navController,
                AllCategoriesRoute(
                    pageName = subCategory.name,
                    categoryId = category.id,
                    subCategoryId = subCategory.id,
                    universeId = universeId,
                    universeName = universeName,
                ),
                null,
                6,
            )

            else -> v_2.k(
                navController,
                AllCategoriesInFiltersRoute(
                    pageName = category.name,
                    categoryId = category.id,
                    subCategoryId = subCategory.id,
                    universeId = universeId,
                    universeName = universeName,
                ),
                null,
                6,
            )
        }
    }
}

/*
 * Builds analytics page descriptions: fixed ones for home, categories and search, and others from
 * a category with its breadcrumb or from a product's labels.
 */
package app.model2

import app.dto.CategoryType

object PageInfos {
    /**
     * These are built once, on first use of the object, so each keeps one pageId for the life of
     * the process.
     */
    val homePage = AnalyticsPageInfoEntity("homepage", "homepage")
    val categories = AnalyticsPageInfoEntity("categories", "categories")
    val search = AnalyticsPageInfoEntity("recherche", "/search/with-result")

    fun pageInfoForCategory(
        category: TaxonomyNode,
        breadcrumb: List<TaxonomyNode>,
    ): AnalyticsPageInfoEntity {
        if (breadcrumb.isNotEmpty()) {
            // Only nodes of CategoryType.Category count toward depth, so a non-empty breadcrumb
            // with none of them gives an empty path and the sous-famille template.
            val path = breadcrumb
                .filter { it.type == CategoryType.Category }
                .map { it.name }
            // The template depends on how deep the category sits in the breadcrumb
            return AnalyticsPageInfoEntity(
                template = when (path.size) {
                    1 -> "univers"
                    2 -> "famille"
                    else -> "sous-famille"
                },
                internalName = category.kid,
                categoryId = category.id,
                categoryName = category.name,
                pageChapter1 = path.getOrNull(0),
                pageChapter2 = path.getOrNull(1).orEmpty(),
                pageChapter3 = path.getOrNull(2).orEmpty(),
                pageChapter4 = path.getOrNull(3).orEmpty(),
            )
        } else {
            return AnalyticsPageInfoEntity(
                category.name,
                category.name,
                category.id,
                category.name,
            )
        }
    }

    fun pageInfoForProduct(product: ProductEntity): AnalyticsPageInfoEntity {
        // Null labels are removed first, so the chapters shift up: with no familyLabel, chapter 2
        // gets subFamilyLabel, chapter 3 the product label and chapter 4 stays null.
        val labels = arrayOf(
            product.analytics?.universeLabel,
            product.analytics?.familyLabel,
            product.analytics?.subFamilyLabel,
            product.label,
        )
            .filterNotNull()
            .toMutableList()
        // Each chapter takes the next available label in order
        return AnalyticsPageInfoEntity(
            "ficheproduit",
            product.url.removeSuffix("/"),
            pageChapter1 = labels.removeFirstOrNull(),
            pageChapter2 = labels.removeFirstOrNull(),
            pageChapter3 = labels.removeFirstOrNull(),
            pageChapter4 = labels.removeFirstOrNull(),
        )
    }
}

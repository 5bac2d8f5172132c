/*
 * Describes one page for analytics: id, template, internal name, optional category, up to four
 * chapters and tracking arguments.
 */
package app.model2

import java.util.UUID

data class AnalyticsPageInfoEntity(
    val pageId: String,
    val template: String,
    var internalName: String,
    val categoryId: String?,
    val categoryName: String?,

    val pageChapter1: String?,
    val pageChapter2: String?,
    val pageChapter3: String?,
    val pageChapter4: String?,
    val trackingArgs: List<Any>,
) {
    /**
     * Fills pageId with a new random UUID, so two instances built from equal arguments still
     * differ under equals, and starts trackingArgs empty.
     */
    constructor(
        template: String,
        internalName: String,
        categoryId: String? = null,
        categoryName: String? = null,
        pageChapter1: String? = null,
        pageChapter2: String? = null,
        pageChapter3: String? = null,
        pageChapter4: String? = null,
    ) : this(
        UUID.randomUUID().toString(),
        template,
        internalName,
        categoryId,
        categoryName,
        pageChapter1,
        pageChapter2,
        pageChapter3,
        pageChapter4,
        listOf(),
    )
}

package app.model2

import app.dto.CategoryType

/**
 * Product taxonomy structure.
 *
 * @property kid The key: It is the taxonomy key.
 */
class TaxonomyNode
/**
 * Not a data class, so two nodes are equal only if they are the same instance. Children default to
 * empty, and nodes start disabled.
 */
internal constructor(
    val kid: String,
    /** The id of taxonomy */
    val id: String,
    /** The human readable name of node taxonomy */
    val name: String,
    /** The description of taxonomy */
    val description: String? = null,
    /** Direct children of node taxanomy*/
    val children: List<TaxonomyNode> = listOf(),
    /** An alternate name of taxonomy */
    val alternateName: String? = null,
    val enabled: Boolean = false,

    /** Type of node category. */
    val type: CategoryType = CategoryType.Category
)

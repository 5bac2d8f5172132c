/*
 * Tracked screen value for a taxonomy node, with optional category groups, an optional termOrCatId
 * string and nullable tracking arguments.
 */
package app.shopping

import app.model2.CategoryGroups
import app.model2.TaxonomyNode

internal data class Category(
    override val trackingArgs: List<Any>?,
    val category: TaxonomyNode,
    val catalogue: CategoryGroups?,
    val termOrCatId: String?,
) : TrackedScreen()

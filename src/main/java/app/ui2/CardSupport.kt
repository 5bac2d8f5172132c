package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import app.model2.TaxonomyNode

/** The card's caption: the node's name. */
val TaxonomyNode.title: String get() = name

/**
 * The card's image. The catalogue's nodes don't keep the category image (CatalogLoader builds them
 * from CategoryDtoApiModel without its `image`), so there is none and the loader shows its
 * placeholder.
 */
val TaxonomyNode.imageUrl: String? get() = null

/** stringResource(id) with the explicit Composer of the lowered cards. */
fun StringResources.stringResource(id: Int, composer: Composer): String = get(id, composer)

/** The lowered `scope.block = ...`: the restart block handed to updateScope. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = { _, _ -> }
    set(value) = updateScope(value)

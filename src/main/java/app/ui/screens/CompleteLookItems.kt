package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import app.model2.RecommendationEntity
import result.SuccessResult

/** The products of the complete-the-look result, as the recommendation rows draw them. */
fun LazyListScope.completeLookItems(
    completeLook: SuccessResult<*>,
    onProductClick: (String) -> Unit,
    isInWishList: (productId: String) -> Boolean,
    onAddToWishListClicked: (String) -> Unit,
) = recommendationProductItems(
    RecommendationEntity("", null, (completeLook.value as Collection<*>).filterNotNull()),
    onProductClick, isInWishList, onAddToWishListClicked,
)

/** The keys of a Datadog user that are its own fields (id, name, email, anonymous id), kept out of the extra ones. */
val com.datadog.android.rum.model.ViewEvent.Usr.Companion.f: Array<String>
    get() = arrayOf("id", "name", "email", "anonymous_id")

/*
 * Shows a titled, horizontally scrolling section of products only when the result holds a
 * non-empty collection. It also converts a user JSON object into ViewEvent.Usr and keeps any extra
 * keys. The composable reads nothing but the result, and it passes the wish-list query and both
 * click callbacks straight to completeLookItems.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.text.SectionTitle
import app.theme.AppColors
import app.theme.ColorPair
import app.theme.Dimens
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import result.Result
import result.SuccessResult

@Composable
fun renderCompleteLook(
    completeLookRes: Result<*>,
    modifier: Modifier,
    isInWishList: (productId: String) -> Boolean,
    onProductClick: (productId: String) -> Unit,
    onAddToWishListClicked: (productId: String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)) {
        // A non-success result or an empty collection leaves the outer Column empty. A success
        // value that is not a Collection fails the cast with a ClassCastException.
        if (completeLookRes is SuccessResult<*> && (completeLookRes.value as Collection<*>).isNotEmpty()) {
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.titleSpacing)) {
                // The same padding is used on the title and as the row's content padding, so the
                // first item lines up with the title's text while the row still scrolls edge to
                // edge.
                val horizontalPadding = Dimens.horizontalPadding
                SectionTitle(
                    stringResource(2131886902),
                    Modifier.padding(horizontal = horizontalPadding),
                    ColorPair(AppColors.titleLight, AppColors.titleDark)
                )
                // The caller's modifier is applied only to the row and not to the title or the
                // columns.
                LazyRow(
                    modifier = modifier,
                    contentPadding = PaddingValues(horizontal = horizontalPadding),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)
                ) {
                    completeLookItems(completeLookRes, onProductClick, isInWishList, onAddToWishListClicked)
                }
            }
        }
    }
}

fun parseUser(jsonObject: JsonObject): com.datadog.android.rum.model.ViewEvent.Usr {
    try {
        // All four known fields are optional. A missing key leaves its field null instead of
        // failing.
        val id = jsonObject.get("id")?.asString
        val name = jsonObject.get("name")?.asString
        val email = jsonObject.get("email")?.asString
        val anonymousId = jsonObject.get("anonymous_id")?.asString
        // A LinkedHashMap keeps the JSON key order. Each key that is not in Usr.f is copied with
        // its raw JsonElement value, so for {"id":"u1","k":2}, when "k" is absent from Usr.f, the
        // map holds k mapped to the primitive 2.
        val additionalProperties = LinkedHashMap<String, Any?>()
        for (entry in jsonObject.entrySet()) {
            if (entry.key !in com.datadog.android.rum.model.ViewEvent.Usr.f) {
                additionalProperties[entry.key] = entry.value
            }
        }
        return com.datadog.android.rum.model.ViewEvent.Usr(id,
                name,
                email,
                anonymousId,
                additionalProperties)
    } catch (ex: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Usr", ex)
    } catch (ex: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Usr", ex)
    } catch (ex: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Usr", ex)
    }
}

/*
 * Provides a height picker composable and a Gson-based reader for Account objects. HeightInput
 * hands its value and callbacks to RangeSelector, which works over a fixed centimetre range.
 * parseAccount reads the required id and an optional name, then keeps every non-reserved key as an
 * extra. Any IllegalStateException, NumberFormatException or NullPointerException raised while
 * reading is rethrown as a single JsonParseException.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.getStringResource
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import network.model.Account

@Composable
fun HeightInput(
    heightCm: Int?,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
    onValueChanged: (Int) -> Unit,
    onActionClick: (() -> Unit)? = null
) {
    // Compact mode styles the same height string as a subtitle instead of a title. Values offered
    // run from 150 to 250 inclusive.
    RangeSelector(
        title = if (compact) getStringResource(Res.string.tg_height).subtitleContent() else getStringResource(Res.string.tg_height).titleContent(),
        headerAction = onActionClick?.let {
            {
                // The header action exists only when onActionClick is non-null, and it forwards
                // that callback unchanged.
                ActionContent(onAction = it)
            }
        },
        onValueChanged = onValueChanged,
        range = 150..250,
        selectedValue = heightCm,
        true,
        itemModifier = modifier,
        unit = "cm"
    )
}

@Suppress("CyclomaticComplexMethod")
fun parseAccount(jo: JsonObject): Account {
    try {
        // A missing "id" gives null here, so the property access throws NullPointerException,
        // which the catch below converts.
        val identifier = jo["id"].asString
        // An explicit JSON null is treated the same as a missing key, giving a null name.
        val name: String? = jo["name"]?.takeUnless { it.isJsonNull }?.asString
        // Each key not listed in Account.reservedKeys is copied with its raw JsonElement as the
        // value. This means id and name can appear in extras unless they are reserved.
        val extras: Map<String, Any> = jo.entrySet()
            .filter { Account.reservedKeys.contains(it.key) == false }
            .associate { (key, value) -> key to value }

        return Account(identifier = identifier, name = name, extras = extras)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Account", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Account", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Account", e)
    }
}

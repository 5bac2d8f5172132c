/*
 * Lays out a centered vertical stack of an icon, optional primary and secondary texts and caller
 * content, and separately turns a Gson JsonObject into a GraphqlOperation. The parser reads a
 * required operationType string, matches it against the OperationType values, and reads three
 * optional strings. Any failure among the caught exception types is rethrown as a
 * JsonParseException that keeps the cause.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.theme.Palette
import app.ui.text.RenderPrimaryText
import app.ui.text.RenderSecondaryText
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

@Composable
fun Trailing(
    modifier: Modifier = Modifier,
    primary: String?,
    secondary: String?,
    icon: Painter = painterResource(2131231017),
    content: @Composable () -> Unit = {}
) {
    // The column fills the parent's height and takes the width of its widest child; the caller's
    // modifier is chained after these, so it can constrain them further.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(IntrinsicSize.Max)
            .then(modifier),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            tint = app.ui2.resolveTextColor(ColorToken(Palette.subtitleTextLight, Palette.subtitleTextDark))
        )
        // A null text skips its line entirely instead of leaving a gap, and both texts are
        // centered to match the column's alignment.
        if (primary != null) {
            RenderPrimaryText(
                text = primary,
                color = ColorToken(Palette.titleTextLight, Palette.titleTextDark),
                textAlign = TextAlign.Center
            )
        }
        if (secondary != null) {
            RenderSecondaryText(
                text = secondary,
                color = ColorToken(Palette.subtitleTextLight, Palette.subtitleTextDark),
                textAlign = TextAlign.Center
            )
        }
        // Caller content is drawn last, below the texts; the default draws nothing.
        content()
    }
}

@Throws(JsonParseException::class)
fun toGraphql(jsonObject: JsonObject): GraphqlOperation {
    try {
        val operationType = jsonObject.get("operationType").asString
        // An operationType with no matching value makes first throw NoSuchElementException, which
        // becomes a JsonParseException below.
        val operationTypeObject = OperationType.values()
                .first { it.value == operationType }
        // A missing key gives null for operationName, payload and variables, so only operationType
        // is required.
        val operationName = jsonObject.get("operationName")?.asString
        val payload = jsonObject.get("payload")?.asString
        val variables = jsonObject.get("variables")?.asString
        return GraphqlOperation(
            operationType = operationTypeObject,
            operationName = operationName,
            payload = payload,
            variables = variables
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Graphql", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Graphql", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Graphql", e)
    } catch (e: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type Graphql", e)
    }
}

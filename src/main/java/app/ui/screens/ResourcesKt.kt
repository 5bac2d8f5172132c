/*
 * Shows one full-size status for a whole batch of resources, and parses a JSON timing object.
 * ResourceList picks its state from the entire array, and parseDns maps a Gson object onto
 * NetworkTiming, reporting bad input as JsonParseException.
 */
package app.ui.screens

import result.IdleState
import app.model2.NetworkTiming
import app.model2.ResourceEntity
import app.ui2.ViewUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.gson.JsonObject
import components.ActionButtonContent
import com.google.gson.JsonParseException

@Composable
fun ResourceList(
    resources: Array<ResourceEntity>,
    modifier: Modifier = Modifier,
) {
    // Branches are checked in order, so a single failed resource shows the error message even if
    // others are still idle; when neither case holds, nothing is drawn.
    when {
        resources.any { ViewUtils.isError(it) } -> {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ActionButtonContent(button = {},
                    title = stringResource(2131886517),
                    subtitle = stringResource(2131886518)
                )
            }
        }

        resources.any { it is IdleState } -> {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ShimmerBackground()
            }
        }
    }
}

fun parseDns(jsonObject: JsonObject): NetworkTiming {
    try {
        // Both keys are required: a missing key makes get return null and the access throw
        // NullPointerException, which is rethrown below as JsonParseException. Example:
        // {"duration": 5, "start": 10} gives duration 5 and start 10.
        val duration = jsonObject.get("duration").asLong
        val start = jsonObject.get("start").asLong
        return NetworkTiming(
            duration = duration,
            start = start,
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Dns", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Dns", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Dns", e)
    }
}

package app.ui.screens

import app.R

import androidx.compose.runtime.Composable
import app.ui2.FormatUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * The value must not be null: it is force-unwrapped, so a null value throws NullPointerException.
 * The selector only offers 40 to 150, with "kg" as the suffix.
 */
@Composable
fun weightInput(
    value: Int?,
    modifier: Modifier2 = Modifier2.Companion,
    useSubtitle: Boolean = false,
    onClick: (() -> Unit)? = null,
    onValueChanged: (Int) -> Unit
) {
    val titleSlot = if (useSubtitle) {
        subtitleContent(FormatUtils.getStringResource(R.string.label_weight))
    } else {
        titleContent(FormatUtils.getStringResource(R.string.label_weight))
    }

    // The action slot is shown only when a click handler is given. Otherwise null is passed and
    // the selector shows no action.
    val actionSlot: (@Composable () -> Unit)? = if (onClick != null) { { action(onClick) } } else null
    val unit = "kg"

    // The unit-symbol prefix appears only in title mode. Subtitle mode passes a null prefix.
    val unitLabel = if (!useSubtitle) {
        FormatUtils.getStringResource(R.string.berlin_unit_symbol)
    } else {
        null
    }

    RangeSelector(
        title = titleSlot,
        action = actionSlot,
        value = value!!,
        onValueChanged = onValueChanged,
        valueRange = 40..150,
        enabled = true,
        suffix = unit,
        prefix = unitLabel,
        modifier = modifier
    )
}

/**
 * date, application, session, view, _dd, type and long_task are required. A missing one throws
 * NullPointerException, which is rethrown as JsonParseException. The other keys may be absent and
 * then become null.
 */
fun parseLongTask(jsonObject: JsonObject): LongTaskEvent {
    try {
        return LongTaskEvent(
            date = jsonObject.get("date").asLong,
            application = parseApplication(jsonObject.get("application").asJsonObject),
            service = jsonObject.get("service")?.asString,
            version = jsonObject.get("version")?.asString,
            buildVersion = jsonObject.get("build_version")?.asString,
            buildId = jsonObject.get("build_id")?.asString,
            session = parseLongTaskSession(jsonObject.get("session").asJsonObject),
            source = jsonObject.get("source")?.asString?.let { sourceString ->
                Source.values().first { it.value == sourceString }
            },
            view = parseView(jsonObject.get("view").asJsonObject),
            usr = jsonObject.get("usr")?.asJsonObject?.let { parseUser(it) },
            account = jsonObject.get("account")?.asJsonObject?.let { parseAccount(it) },
            connectivity = jsonObject.get("connectivity")?.asJsonObject?.let { BatchPayload.parseConnectivity(it) },
            display = jsonObject.get("display")?.asJsonObject?.let { parseDisplay(it) },
            synthetics = jsonObject.get("synthetics")?.asJsonObject?.let { parseSynthetics(it) },
            ciTest = jsonObject.get("ci_test")?.asJsonObject?.let { parseCiTest(it) },
            os = jsonObject.get("os")?.asJsonObject?.let { parseOs(it) },
            device = jsonObject.get("device")?.asJsonObject?.let { parseDevice(it) },
            dd = parseDd(jsonObject.get("_dd").asJsonObject),
            context = jsonObject.get("context")?.asJsonObject?.let { parseContext(it) },
            action = jsonObject.get("action")?.asJsonObject?.let { parseAction(it) },
            container = jsonObject.get("container")?.asJsonObject?.let { ResolveRequest.parseContainer(it) },
            // The event type is read before the long task body and must be "long_task".
            longTask = jsonObject.get("type").asString.let { type ->
                parseLongTaskData(jsonObject.get("long_task").asJsonObject).also {
                    // This check runs only after the long_task body has parsed. A malformed body
                    // therefore fails before a wrong type is reported.
                    check(type == "long_task")
                }
            }
        )
    } catch (e: IllegalStateException) {
        // Failed checks and values of the wrong JSON kind raise IllegalStateException. Each caught
        // exception is wrapped with its cause kept.
        throw JsonParseException("Unable to parse json into type LongTaskEvent", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type LongTaskEvent", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type LongTaskEvent", e)
    }
}

/*
 * Provides a composable weight picker over a fixed range and a parser that turns a JSON object
 * into a LongTaskEvent. The picker picks title or subtitle styling and optional action and prefix
 * slots, then hands them to RangeSelector. The parser reads the fields in the order listed and
 * passes nested objects to helper parsers or to the model's fromJsonObject. Every failure of the
 * four caught kinds becomes a JsonParseException.
 */
package app.ui.screens

import app.R

import androidx.compose.runtime.Composable
import app.ui2.FormatUtils
import com.datadog.android.rum.model.LongTaskEvent
import com.datadog.android.rum.model.LongTaskEvent.LongTaskEventSource as Source
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

@Composable
fun weightInput(
    value: Int?,
    modifier: Modifier2 = Modifier2,
    useSubtitle: Boolean = false,
    onClick: (() -> Unit)? = null,
    onValueChanged: (Int) -> Unit
) {
    // useSubtitle switches the heading to subtitle style and also drops the prefix label further
    // down.
    val titleSlot = if (useSubtitle) {
        subtitleContent(FormatUtils.getStringResource(R.string.label_weight))
    } else {
        titleContent(FormatUtils.getStringResource(R.string.label_weight))
    }

    // The action slot exists only when a click handler is given; otherwise RangeSelector receives
    // null.
    val actionSlot: (@Composable () -> Unit)? = if (onClick != null) { { ActionContent(onClick) } } else null
    val unit = "kg"

    val unitLabel = if (!useSubtitle) {
        FormatUtils.getStringResource(R.string.berlin_unit_symbol)
    } else {
        null
    }

    // value must be non-null here, because the !! throws NullPointerException otherwise. Accepted
    // weights run from 40 to 150 inclusive.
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

fun parseLongTask(jsonObject: JsonObject): LongTaskEvent {
    try {
        // date, application, session, view, _dd, type and long_task are required. When one is
        // absent, get returns null and the property read throws NullPointerException. The other
        // fields use safe calls and become null.
        return LongTaskEvent(
            date = jsonObject.get("date").asLong,
            application = LongTaskEvent.Application.fromJsonObject(jsonObject.get("application").asJsonObject),
            service = jsonObject.get("service")?.asString,
            version = jsonObject.get("version")?.asString,
            buildVersion = jsonObject.get("build_version")?.asString,
            buildId = jsonObject.get("build_id")?.asString,
            session = SessionMessages.parseLongTaskSession(jsonObject.get("session").asJsonObject),
            source = jsonObject.get("source")?.asString?.let { sourceString ->
                Source.values().first { it.value == sourceString }
            },
            view = parseLongTaskEvent(jsonObject.get("view").asJsonObject),
            usr = jsonObject.get("usr")?.asJsonObject?.let { parseLongTaskUser(it) },
            account = jsonObject.get("account")?.asJsonObject?.let { LongTaskEvent.Account.fromJsonObject(it) },
            connectivity = jsonObject.get("connectivity")?.asJsonObject?.let { LongTaskEvent.Connectivity.fromJsonObject(it) },
            display = jsonObject.get("display")?.asJsonObject?.let { LongTaskEvent.Display.fromJsonObject(it) },
            synthetics = jsonObject.get("synthetics")?.asJsonObject?.let { parseLongTaskSynthetics(it) },
            ciTest = jsonObject.get("ci_test")?.asJsonObject?.let { LongTaskEvent.CiTest.fromJsonObject(it) },
            os = jsonObject.get("os")?.asJsonObject?.let { LongTaskEvent.Os.fromJsonObject(it) },
            device = jsonObject.get("device")?.asJsonObject?.let { LongTaskEvent.Device.fromJsonObject(it) },
            dd = LongTaskEvent.Dd.fromJsonObject(jsonObject.get("_dd").asJsonObject),
            context = jsonObject.get("context")?.asJsonObject?.let { jsonToContext(it) },
            action = jsonObject.get("action")?.asJsonObject?.let { LongTaskEvent.Action.fromJsonObject(it) },
            container = jsonObject.get("container")?.asJsonObject?.let { LongTaskEvent.Container.fromJsonObject(it) },
            // The event type is read before the long task body and must be "long_task".
            longTask = jsonObject.get("type").asString.let { type ->
                FontFileUtils.toLongTask(jsonObject.get("long_task").asJsonObject).also {
                    // Because this check follows the body parse, a malformed long_task object is
                    // reported before a wrong type.
                    check(type == "long_task")
                }
            }
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type LongTaskEvent", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type LongTaskEvent", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type LongTaskEvent", e)
    } catch (e: NoSuchElementException) {
        // A source string that matches no enum value makes first throw NoSuchElementException,
        // hence this extra catch. For example, an unknown "source" fails the whole event.
        throw JsonParseException("Unable to parse json into type LongTaskEvent", e)
    }
}

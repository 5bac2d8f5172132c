/*
 * Holds a composable that turns grid columns into cell slots and passes its options on to
 * RecordContentLayout, and a parser that builds a Record from JSON. The parser reads the fields in
 * argument order and treats most of them as optional. It wraps failures of the caught kinds in
 * JsonParseException.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

@Composable
fun contentContainer(
    content: GridColumns,
    modifier: Modifier2 = Modifier2,
    padding: ContentPadding = rememberContentPadding(),
    innerPadding: InnerPadding = InnerPaddingValues(0f, 0f, 0f, 0f),
    showBorder: Boolean = false,
    colors: ContentColors,
    shape: ContentShape,
    gesture: GestureState = run {
        // The default gesture state is remembered against the decay spec, so a new spec yields a
        // fresh DecayGestureState.
        val decay = rememberDecaySpec()
        remember(decay) { DecayGestureState(decay) }
    },
    isLoading: Boolean = true,
    style: ContentStyle = rememberContentStyle(),
    onAction: (Int) -> Unit
) {
    // Rebuilt only when the columns or the shape change.
    val slots = remember(content, shape) { CellSlots(MultiLambda(content, shape)) }
    // Several options are passed under other names: innerPadding as position, showBorder as
    // efeito, slots as menu and onAction as onNavigate.
    RecordContentLayout(
        modifier = modifier,
        style = style,
        padding = padding,
        position = innerPadding,
        efeito = showBorder,
        menu = slots,
        color = colors,
        shape = shape,
        gesture = gesture,
        loading = isLoading,
        onNavigate = onAction
    )
}

fun parseRecord(jsonObject: JsonObject): Record {
    try {
        // This field is read first and is required. A missing key makes asLong run on null, which
        // throws NullPointerException and is rewrapped below.
        val formatVersion = jsonObject.get("format_version").asLong
        return Record(
            session = jsonObject.get("session")?.asJsonObject?.let { app.ui2.parseDdSession(it) },
            configuration = jsonObject.get("configuration")?.asJsonObject?.let { parseConfiguration(it) },
            browserSdkVersion = jsonObject.get("browser_sdk_version")?.asString,
            documentVersion = jsonObject.get("document_version").asLong,
            pageStates = jsonObject.get("page_states")?.asJsonArray?.map { parsePageState(it.asJsonObject) },
            // Only format version 2 is accepted.
            replayStats = (jsonObject.get("replay_stats")?.asJsonObject?.let { parseReplayStats(it) })
                .also { check(formatVersion == 2L) }
        )
    } catch (e: IllegalStateException) {
        // The version check runs only after every other field is parsed, so a malformed field
        // fails first even when format_version is not 2. A failed check arrives here as
        // IllegalStateException.
        throw JsonParseException("Unable to parse json into type Dd", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Dd", e)
    }
}

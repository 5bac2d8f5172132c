/*
 * Overlays a loaded package list on caller-supplied content, optionally dismissed by a tap, and
 * parses a connectivity JSON object into a Datadog RUM action model. StateContentColumn stacks the
 * text slot under bindStateContent, which reads the tracker's current state and draws only once it
 * is a LoadedState. The parser maps each field to an enum or nested object and turns Gson access
 * errors into JsonParseException.
 */
package app.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import app.ui.state.ColumnsContentSwapCell
import app.ui.state.InvalidationTracker
import app.ui.state.LoadedState
import app.ui.state.PackageListState
import app.ui.state.StateGestureKey
import app.ui2.CellularSupport
import app.ui2.renderPackageList
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.util.NoSuchElementException

/**
 * Draws nothing while the state is not a LoadedState. The package list is rebuilt only when the
 * state instance changes, because remember is keyed on it.
 */
@Composable fun bindStateContent(tracker: InvalidationTracker, isLocked: () -> Unit, modifier: Modifier = Modifier, onInvalidate: D0.o) {
    val state = tracker.state.value
    if (state !is LoadedState) {
        return
    }
    val links = remember(state) { PackageListState(renderPackageList(state.data)) }
    ColumnsContentSwapCell(links, isLocked, modifier, onInvalidate)
}

@Composable fun StateContentColumn(tracker: InvalidationTracker, isLocked: () -> Unit, onInvalidate: D0.o, modifier: Modifier = Modifier, isLoading: Boolean, onDiscard: () -> Unit, text: @Composable () -> Unit) {
    val boxModifier =
        if (isLoading) {
            // The lambda is remembered so the pointerInput key stays equal across recompositions,
            // and the tap detector restarts only when tracker or onDiscard changes.
            val onTap = remember(tracker, onDiscard) { { _: Offset -> onDiscard() } }
            modifier.pointerInput(StateGestureKey, onTap) { detectTapGestures(onTap = onTap) }
        } else {
            modifier
        }
    // Later children draw on top, so the state content overlays the text slot, and both children
    // receive the box's minimum constraints.
    Box(boxModifier, propagateMinConstraints = true) {
        text()
        bindStateContent(tracker, isLocked, onInvalidate = onInvalidate)
    }
}

@Throws(JsonParseException::class) fun parseActionConnectivity(json: JsonObject): com.datadog.android.rum.model.ActionEvent.Connectivity {
    // A missing status throws NullPointerException, which is wrapped below. An enum string that
    // matches no value throws NoSuchElementException, which is rethrown unwrapped. Absent
    // interfaces, effective_type or cellular keys yield null.
    return try {
        com.datadog.android.rum.model.ActionEvent.Connectivity(
            status = json["status"].asString.let { value -> com.datadog.android.rum.model.ActionEvent.Status.values().firstOrNull { v -> v.a == value } ?: throw NoSuchElementException("Array contains no element matching the predicate.") },
            interfaces = json["interfaces"]?.asJsonArray?.map { v -> v.asString.let { value -> com.datadog.android.rum.model.ActionEvent.Interface.values().firstOrNull { it.a == value } ?: throw NoSuchElementException("Array contains no element matching the predicate.") } },
            effectiveType = json["effective_type"]?.asString?.let { value -> z.o.o(4).firstOrNull { Ba.i_2.g(it) == value } ?: throw NoSuchElementException("Array contains no element matching the predicate.") },
            cellular = json["cellular"]?.asJsonObject?.let { CellularSupport.parseCellular(it) },
        )
    } catch (e: Exception) {
        when (e) {
            is IllegalStateException,
            is NumberFormatException,
            is NullPointerException ->
                throw JsonParseException("Unable to parse json into type Connectivity", e)
            else ->
                throw e
        }
    }
}

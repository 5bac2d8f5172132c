/*
 * Composables that show facet values as selectable rows in a vertically scrolling column, plus a
 * checkbox without touch-target padding and a reader that turns a database cursor row into an
 * IdentityRecord. The multi- and single-select functions each hold the current selection in
 * remembered state, seeded from the items' selected flags and reset whenever the items or the
 * radioButton flag change. Each then wraps one SelectionItem call per value in a lambda and hands
 * the list to SelectionColumn, which invokes them in order.
 */
package app.ui2

import android.database.Cursor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.filters.FilterValuesLambda
import app.identity.IdentityRecord
import app.model2.FacetValue
import java.util.Date

@Composable
fun MultiSelectItems(
    items: List<FacetValue>,
    radioButton: Boolean,
    onSelectedValuesChanged: FilterValuesLambda
) {
    // remember has no keys, so this value is computed only once; the LaunchedEffect below
    // re-derives it when items or radioButton change, taking effect after that composition.
    val selected = remember { mutableStateOf(items.filter { it.selected }) }
    LaunchedEffect(radioButton, items) {
        selected.value = items.filter { it.selected }
    }

    // Each lambda captures its item and the shared selected state, and runs only when
    // SelectionColumn invokes it, so list order is kept.
    val itemContents = ArrayList<@Composable () -> Unit>(items.size)
    for (item in items) {
        itemContents.add {
            SelectionItem(
                item,
                radioButton,
                onSelectedValuesChanged,
                selected
            )
        }
    }
    SelectionColumn(itemContents)
}

@Composable
fun SingleSelectItems(
    items: List<FacetValue>,
    radioButton: Boolean,
    onSelectedValuesChanged: FilterValuesLambda
) {
    // Only the first item flagged selected is kept, or null when none is.
    val selected = remember { mutableStateOf(items.firstOrNull { it.selected }) }
    LaunchedEffect(radioButton, items) {
        selected.value = items.firstOrNull { it.selected }
    }

    val itemContents = ArrayList<@Composable () -> Unit>(items.size)
    for (item in items) {
        itemContents.add {
            SelectionItem(
                item,
                radioButton,
                selected,
                onSelectedValuesChanged
            )
        }
    }
    SelectionColumn(itemContents)
}

@Composable
fun CheckBox(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    // No minimum touch-target padding around the checkbox
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
        Checkbox(
            checked = isSelected,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = enabled
        )
    }
}

@Composable
fun SelectionColumn(contents: ArrayList<@Composable () -> Unit>) {
    // All items are composed at once rather than lazily, so a long list is composed in full inside
    // the scroll container.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        for (content in contents) {
            content()
        }
    }
}

/**
 * Reads the cursor's current row; getColumnIndexOrThrow throws IllegalArgumentException for a
 * missing column, so the query must supply all six columns.
 */
fun readIdentityRecord(cursor: Cursor): IdentityRecord {
    val environmentId = cursor.getString(cursor.getColumnIndexOrThrow("environment_id"))
    val userId = cursor.getString(cursor.getColumnIndexOrThrow("user_id"))
    val identityIndex = cursor.getColumnIndexOrThrow("identity")
    // A NULL identity column maps to null rather than to a string.
    val identity = if (cursor.isNull(identityIndex)) null else cursor.getString(identityIndex)
    // Flags are stored as integers: only 1 counts as true, so 0 or any other value gives false.
    val hasSentUser = cursor.getInt(cursor.getColumnIndexOrThrow("has_sent_user")) == 1
    val hasSentIdentity = cursor.getInt(cursor.getColumnIndexOrThrow("has_sent_identity")) == 1
    // The stored long is passed to Date as milliseconds since the epoch.
    val creationDate = Date(cursor.getLong(cursor.getColumnIndexOrThrow("creation_date")))
    return IdentityRecord(environmentId, userId, identity, hasSentUser, hasSentIdentity, creationDate)
}

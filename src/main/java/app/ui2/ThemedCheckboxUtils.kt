/*
 * Provides a composable checkbox row, a Gson parser for CrashSignalLog JSON, and theme attribute
 * lookups. resolveBoolean and resolveTypedValueOrThrow both go through resolveAttribute. That
 * function returns null when the theme has no value, and each caller then applies its own
 * fallback: a default boolean or an IllegalArgumentException.
 */
package app.ui2

import android.content.Context
import android.util.TypedValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.crash.CrashSignalLog
import app.theme.AppColors
import app.theme.ColorToken
import app.theme.Dimens
import app.ui.text.renderBody
import com.google.gson.JsonNull
import com.google.gson.JsonParser

@Composable
fun CheckboxRow(
    text: String,
    checked: Boolean,
    placeholder: Int,
    onCheckChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,

    ) {
    // A tap on the row reports the inverse of checked. It does nothing when enabled is false, and
    // the caller's modifier is added after the full width.
    Box(
        modifier = Modifier
            .clickable(enabled = enabled, onClick = { onCheckChange.invoke(!checked) })
            .fillMaxWidth()
            .then(modifier)

    ) {
        Row(
            modifier = Modifier
                .padding(Dimens.spacingL)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            text.renderBody(
                textColor = ColorToken(
                    AppColors.primary, AppColors.onPrimary
                )
            )

            Row(
                modifier = Modifier.padding(start = Dimens.spacingS),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingS),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The placeholder number is shown as its decimal text next to the checkbox.
                placeholder.toString().renderBody(
                    textColor = ColorToken(AppColors.tertiary, AppColors.tertiary),
                )
                // The checkbox gets the same callback, so tapping the box and tapping the row
                // report through one place.
                checkBox(
                    checked = checked, enabled = enabled, onClick = onCheckChange
                )
            }
        }
    }
}

fun parseCrashSignalLog(jsonString: String): CrashSignalLog {
    val jsonObject = JsonParser.parseString(jsonString).asJsonObject
    // Each required field throws when missing, because get returns null and reading its value then
    // fails.
    val signal = jsonObject.get("signal").asInt
    val timestamp = jsonObject.get("timestamp").asLong
    val timeSinceAppStartElement = jsonObject.get("time_since_app_start_ms")
    // Both checks are needed because Gson gives null for an absent key but JsonNull for an
    // explicit null, and reading a long from JsonNull throws. Either case yields a null time since
    // app start.
    val timeSinceAppStartMs = if (timeSinceAppStartElement != null && timeSinceAppStartElement !is JsonNull) {
        timeSinceAppStartElement.asLong
    } else {
        null
    }
    val signalName = jsonObject.get("signal_name").asString
    val message = jsonObject.get("message").asString
    val stacktrace = jsonObject.get("stacktrace").asString
    return CrashSignalLog(signal, timestamp, timeSinceAppStartMs, signalName, message, stacktrace)
}

fun resolveAttribute(context: Context, attributeResId: Int): TypedValue? {
    val value = TypedValue()
    // Passing true follows resource references to the final value; a false return means the theme
    // doesn't define the attribute.
    if (context.theme.resolveAttribute(attributeResId, value, true)) {
        return value
    }
    return null
}

fun resolveBoolean(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
    val value = resolveAttribute(context, attributeResId)
    // Only a boolean-typed value counts, with any non-zero data read as true. A missing attribute
    // or one of another type yields defaultValue.
    if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
        return value.data != 0
    }
    return defaultValue
}

fun resolveTypedValueOrThrow(attributeResId: Int, componentName: String, context: Context): TypedValue {
    val value = resolveAttribute(context, attributeResId)
    // The message names the component and the attribute's resource name so the missing theme entry
    // can be found.
    if (value == null) {
        throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                componentName, context.resources.getResourceName(attributeResId)
            )
        )
    }
    return value
}

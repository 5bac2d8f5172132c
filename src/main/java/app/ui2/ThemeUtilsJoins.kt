package app.ui2

import android.content.Context
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The holder names under which the decompiled callers (app.config.LayoutConfig, components.TextItemContent)
// reach the theme helpers and rows of ThemedCheckboxUtils.kt (ComposeViewUtils, the label row, is in stubs/src).

object ThemedCheckboxUtils {
    /** A boolean theme attribute (resolveBoolean). */
    @JvmStatic
    fun resolveThemeBoolean(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean =
        resolveBoolean(context, attributeResId, defaultValue)

    /** The checkbox row (app.ui2.CheckboxRow) called with an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CheckboxRow(text: String, checked: Boolean, placeholder: Int, onCheckChange: Any, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { app.ui2.CheckboxRow(text, checked, placeholder, onCheckChange as (Boolean) -> Unit, modifier, enabled) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

object ThemeIntegerUtils {
    /** An integer theme attribute, or [defaultValue] when the theme has none of integer type. */
    @JvmStatic
    fun resolveThemeInt(attributeResId: Int, defaultValue: Int, context: Context): Int {
        val value = resolveAttribute(context, attributeResId)
        return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else defaultValue
    }
}

/*
 * Adapts app.ui2's SearchTextField to a call that passes the composer and change mask by hand,
 * with untyped callbacks and slots that may be null. A null modifier becomes Modifier, a null text
 * becomes "", and the packed Long colour is read back as its unsigned bits. Each callback is
 * wrapped so that a null one does nothing.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The search text field (app.ui2's SearchTextField) called with an explicit composer, as its restart lambda
 * app.ui.input.TextFieldRenderer calls it: arguments by position, a null callback or slot takes the default.
 */
object SearchTextFieldKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SearchTextField(
        hint: String, modifier: Modifier?, text: String?, enabled: Boolean, textColor: Long, onClick: Function0<*>?,
        onNext: Function1<*, *>?, onValueChange: Function1<*, *>?, labelSlot: Function2<*, *, *>?, placeholderSlot: Function2<*, *, *>?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // A composable lambda takes the composer and a change mask as trailing arguments, so
        // casting it lets the caller's composer run it directly.
        val body: @Composable () -> Unit = {
            app.ui2.SearchTextField(
                hint, modifier ?: Modifier, text ?: "", enabled, Color(textColor.toULong()),
                { onClick?.invoke() }, { onNext?.let { f -> (f as (TextFieldValue) -> Any?)(it) } },
                { onValueChange?.let { f -> (f as (TextFieldValue) -> Any?)(it) } }, slot(labelSlot), slot(placeholderSlot),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    private fun slot(lowered: Function2<*, *, *>?): (@Composable () -> Unit)? {
        if (lowered == null) return null
        // Returns null for a missing slot so the callee keeps its own default; otherwise it runs
        // the slot in the composer active at that point, with a change mask of 0.
        return { (lowered as (Composer, Int) -> Any?).invoke(currentComposer, 0) }
    }
}

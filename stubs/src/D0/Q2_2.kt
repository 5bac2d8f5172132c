// Stands for R8-merged material3 composables, lowered with an explicit Composer and the $default mask:
// h = IconButton, b = Button, g = HorizontalDivider, i = SnackbarHost, a = AlertDialog.
package D0

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

object Q2_2 {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content). */
    @JvmStatic
    fun h(
        onClick: Any, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        shape: Shape?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The modifier bit of defaults is never read here: any non-null modifier is used, and a
        // null one becomes Modifier.
        run(composer) {
            IconButton(
                onClick = action(onClick),
                modifier = modifier ?: Modifier,
                enabled = defaults and 4 != 0 || enabled,
                colors = colors ?: IconButtonDefaults.iconButtonColors(),
                interactionSource = interactionSource,
                shape = shape ?: IconButtonDefaults.standardShape,
                content = composable(content),
            )
        }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun b(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        run(composer) {
            @Suppress("UNCHECKED_CAST")
            val rowContent: @Composable RowScope.() -> Unit = { m0.invokeLowered(content, currentComposer, this) }
            Button(
                onClick = action(onClick),
                modifier = modifier ?: Modifier,
                enabled = defaults and 4 != 0 || enabled,
                shape = shape ?: ButtonDefaults.shape,
                colors = colors ?: ButtonDefaults.buttonColors(),
                elevation = if (defaults and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
                border = border,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
                interactionSource = interactionSource,
                content = rowContent,
            )
        }
    }

    /** HorizontalDivider(modifier, thickness, color); mask 2 = thickness, 4 = color. */
    @JvmStatic
    fun g(modifier: Modifier?, thickness: Any?, color: Any?, composer: Composer, changed: Int, defaults: Int) {
        // A thickness or color whose bit is clear but whose type isn't recognised becomes
        // Dp.Unspecified or Color.Unspecified instead of failing.
        run(composer) {
            HorizontalDivider(
                modifier = modifier ?: Modifier,
                thickness = if (defaults and 2 != 0) DividerDefaults.Thickness else dpOf(thickness),
                color = if (defaults and 4 != 0) DividerDefaults.color else colorOf(color),
            )
        }
    }

    /** SnackbarHost(hostState, modifier, snackbar). */
    @JvmStatic
    fun i(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int, defaults: Int) {
        run(composer) {
            // A null snackbar (defaults bit 2) is the library's default, Snackbar(data); a given one is a
            // lowered lambda (a ComposableLambda counts as arity 2 for Kotlin's cast), so it is called.
            SnackbarHost(hostState, modifier ?: Modifier) { data ->
                if (snackbar == null) androidx.compose.material3.Snackbar(data) else m0.invokeLowered(snackbar, currentComposer, data)
            }
        }
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties).
     */
    @JvmStatic
    fun a(
        onDismissRequest: Any, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Shape?, containerColor: Any?, iconContentColor: Any?, titleContentColor: Any?, textContentColor: Any?,
        tonalElevation: Any?, properties: DialogProperties?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Here set(i) is true when bit i is clear, the reverse of the mask tests in h, b and g.
        // dismissButton, icon, title and text follow null alone, not their bits.
        fun set(i: Int) = defaults and (1 shl i) == 0
        run(composer) {
            AlertDialog(
                onDismissRequest = action(onDismissRequest),
                confirmButton = composable(confirmButton),
                modifier = modifier ?: Modifier,
                dismissButton = dismissButton?.let { composable(it) },
                icon = icon?.let { composable(it) },
                title = title?.let { composable(it) },
                text = text?.let { composable(it) },
                shape = shape ?: AlertDialogDefaults.shape,
                containerColor = if (set(8)) colorOf(containerColor) else AlertDialogDefaults.containerColor,
                iconContentColor = if (set(9)) colorOf(iconContentColor) else AlertDialogDefaults.iconContentColor,
                titleContentColor = if (set(10)) colorOf(titleContentColor) else AlertDialogDefaults.titleContentColor,
                textContentColor = if (set(11)) colorOf(textContentColor) else AlertDialogDefaults.textContentColor,
                tonalElevation = if (set(12)) dpOf(tonalElevation) else AlertDialogDefaults.TonalElevation,
                properties = properties ?: DialogProperties(),
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun action(onClick: Any): () -> Unit = onClick as () -> Unit

    @Suppress("UNCHECKED_CAST")
    private fun composable(content: Any): @Composable () -> Unit = content as @Composable () -> Unit

    private fun colorOf(v: Any?): Color = when (v) { is Color -> v; is Long -> Color(v.toULong()); else -> Color.Unspecified }

    private fun dpOf(v: Any?): Dp = when (v) { is Dp -> v; is Number -> Dp(v.toFloat()); else -> Dp.Unspecified }

    /**
     * Every method here ignores changed and changed1 and calls the body with 0, so no change bits
     * reach the composer.
     */
    private fun run(composer: Composer, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

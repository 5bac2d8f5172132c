// Stands for material3's ModalBottomSheet_androidKt (experimental API): a(onDismissRequest, modifier, sheetState,
// sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle,
// contentWindowInsets, properties, content, composer, changed, changed1, defaults) = ModalBottomSheet with an explicit
// composer; bit n of defaults set = argument n takes ModalBottomSheet's default. The content is a lowered
// ColumnScope lambda (scope, composer, changed).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("UNCHECKED_CAST")

package D0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object I1_2 {
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean,
        shape: Shape?, containerColor: Color, contentColor: Color, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        contentWindowInsets: Any?, properties: ModalBottomSheetProperties?, content: Any, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        // Here a null modifier, sheetState, shape or properties also falls back to the default,
        // even when its bit is clear.
        fun isDefault(index: Int) = defaults and (1 shl index) != 0
        // The changed and changed1 flags are ignored: the body is called with 0 instead of the
        // caller's change bits, so the composer gets no skipping information from the caller.
        val body: @Composable () -> Unit = {
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest.invoke() },
                modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
                sheetState = if (isDefault(2) || sheetState == null) rememberModalBottomSheetState() else sheetState,
                sheetMaxWidth = if (isDefault(3)) BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth.dp,
                sheetGesturesEnabled = isDefault(4) || sheetGesturesEnabled,
                shape = if (isDefault(5) || shape == null) BottomSheetDefaults.ExpandedShape else shape,
                containerColor = if (isDefault(6)) BottomSheetDefaults.ContainerColor else containerColor,
                contentColor = if (isDefault(7)) androidx.compose.material3.contentColorFor(containerColor) else contentColor,
                tonalElevation = if (isDefault(8)) 0.dp else tonalElevation.dp,
                scrimColor = if (isDefault(9)) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
                dragHandle = if (isDefault(10)) ({ BottomSheetDefaults.DragHandle() }) else dragHandle as (@Composable () -> Unit)?,
                contentWindowInsets = if (isDefault(11)) ({ BottomSheetDefaults.windowInsets }) else contentWindowInsets as @Composable () -> WindowInsets,
                properties = if (isDefault(12) || properties == null) ModalBottomSheetProperties() else properties,
            ) {
                if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
                else (content as Function3<ColumnScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

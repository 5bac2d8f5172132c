// Stands for material's MaterialResources as R8 merged it under this name: resolveColorStateList =
// getColorStateList(context, attributes, index) (a colour state list, or a plain colour, from a styled attribute);
// R8 merged the app's clickable label row into it too: ClickableLabel = app.ui2.ClickableLabel with an explicit composer.
package app.ui2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screens.ActionRunner
import com.google.android.material.resources.MaterialResources

object ComposeViewUtils {
    @JvmStatic
    fun resolveColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? =
        MaterialResources.getColorStateList(context, attributes, index)

    /** The clickable label row (app.ui2.ClickableLabel) called with an explicit composer. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ClickableLabel(text: String, checked: Boolean, number: Int, onClick: ActionRunner, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { app.ui2.ClickableLabel(text, checked, number, onClick, modifier, enabled) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

// Stands for material's MaterialResources as R8 merged it under this name: resolveColorStateList =
// getColorStateList(context, attributes, index) (a colour state list, or a plain colour, from a styled attribute).
package app.ui2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import com.google.android.material.resources.MaterialResources

object ComposeViewUtils {
    @JvmStatic
    fun resolveColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? =
        MaterialResources.getColorStateList(context, attributes, index)
}

// Stands for com.google.android.material.resources.MaterialAttributes: resolve(context, attr).
package app.ui2

import android.content.Context
import android.util.TypedValue
import com.google.android.material.resources.MaterialAttributes

object ThemeAttributes {
    fun resolve(context: Context, attributeResId: Int): TypedValue? = MaterialAttributes.resolve(context, attributeResId)
}

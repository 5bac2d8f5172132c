// Stands for androidx.appcompat.content.res.AppCompatResources: loadDrawable(context, id) = getDrawable(context, id)
// (the drawable lookup behind material's MaterialResources.getDrawable, as app.ui2.resolveDrawable uses it); R8 merged
// into it parseCustomTimings = Datadog's ViewEvent.CustomTimings.fromJsonObject (as ViewEventSupport calls it).
package app.ui.screens

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object CustomTimingsParser {
    @JvmStatic
    fun loadDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    fun parseCustomTimings(json: com.google.gson.JsonObject): CustomTimings = CustomTimings.fromJsonObject(json)
}

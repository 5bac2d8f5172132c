// Stands for the R8-merged serializer class whose kind 17 is com.datadog.android.webview.internal.storage
// .WebViewEventSerializer (dd-sdk-android-webview, not served): a web event object is stored as its JSON text.
package E8

import com.datadog.android.core.persistence.Serializer
import com.google.gson.JsonObject

class e_2(val kind: Int) : Serializer<JsonObject> {
    override fun serialize(model: JsonObject): String = model.toString()
}

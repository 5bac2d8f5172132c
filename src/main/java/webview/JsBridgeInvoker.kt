package webview

import android.webkit.JavascriptInterface
import core.SessionSource
import org.json.JSONArray
import org.json.JSONException
import util.LazyFactory

internal object JsBridgeInvoker {
    val logger = LazyFactory.create(JsBridgeLoggerProvider.INSTANCE)

    // Calls the first public method of the bridge interface that carries @JavascriptInterface and has the given name, passing the JSON array items as arguments
    @JvmStatic
    @Throws(JSONException::class)
    fun invokeJsMethod(methodName: String, jsonArgs: JSONArray, jsInterface: SessionSource) {
        // Only public methods of SessionSource are searched; an unknown name, or a method without
        // the annotation, does nothing.
        for (method in SessionSource::class.java.getMethods()) {
            if (method.getName() == methodName && method.isAnnotationPresent(JavascriptInterface::class.java)) {
                val length = jsonArgs.length()
                // Items keep their JSON types, such as JSONObject.NULL for null, so the target's
                // parameter types must match or invoke throws.
                val args = Array<Any?>(length) { jsonArgs.get(it) }
                method.setAccessible(true)
                method.invoke(jsInterface, *args)
                // Stops at the first match, so a later overload with the same name is never tried.
                return
            }
        }
    }
}

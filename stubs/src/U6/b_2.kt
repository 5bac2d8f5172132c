// Stands for com.datadog.android.webview.internal.replay.WebViewReplayEventConsumer (dd-sdk-android-webview, not
// served): writes each browser replay record, mapped into the native session, through the "web-replay" feature.
// Nothing is written without that feature or without a native RUM session.
package U6

import app.model.ContextProvider
import com.datadog.android.api.feature.FeatureSdkCore
import com.datadog.android.api.storage.DataWriter
import com.datadog.android.api.storage.EventType
import com.google.gson.JsonObject

class b_2(
    private val sdkCore: FeatureSdkCore,
    private val dataWriter: DataWriter<Any>,
    private val contextProvider: ContextProvider,
    private val mapper: T3.c_2,
) : S6.b_2<JsonObject> {
    override fun f(event: JsonObject) {
        sdkCore.getFeature("web-replay")?.withWriteContext(setOf("rum")) { datadogContext, writeScope ->
            val rumContext = contextProvider.getRumContext(datadogContext) ?: return@withWriteContext
            val mapped = mapper.map(event, rumContext, datadogContext) ?: return@withWriteContext
            writeScope { writer -> dataWriter.write(writer, mapped, EventType.DEFAULT) }
        }
    }
}

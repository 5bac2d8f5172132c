// Stands for com.datadog.android.webview.internal.replay.WebViewReplayFeature (dd-sdk-android-webview, not served):
// the "web-replay" feature, storing browser replay records beside the native session replay; c = its data writer
// (a no-op writer before onInitialize and after onStop).
package U6

import android.content.Context
import com.datadog.android.api.feature.FeatureSdkCore
import com.datadog.android.api.net.RequestFactory
import com.datadog.android.api.storage.DataWriter
import com.datadog.android.api.storage.FeatureStorageConfiguration
import com.datadog.android.api.storage.NoOpDataWriter

class c_2(
    private val sdkCore: FeatureSdkCore,
    private val replayRequestFactory: RequestFactory,
) : G5.c_2 {
    @JvmField var c: DataWriter<Any> = NoOpDataWriter()

    override val name: String = "web-replay"

    override fun b(): RequestFactory = replayRequestFactory

    override fun g(): FeatureStorageConfiguration = FeatureStorageConfiguration.DEFAULT

    override fun d(appContext: Context) {
        c = v0.s_2(E8.e_2(17), sdkCore.internalLogger)
    }

    override fun a() {
        c = NoOpDataWriter()
    }
}

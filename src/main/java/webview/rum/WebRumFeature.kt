package webview.rum

import I5.e
import J5.c
import J5.h
import J5.n
import J5.o
import android.content.Context
import com.datadog.android.api.feature.FeatureContextUpdateReceiver
import java.util.concurrent.atomic.AtomicBoolean

//region Dependencies and properties
internal class WebRumFeature(
    private val sdkCore: J5.a_2,
    override val requestFactory: com.datadog.android.api.net.RequestFactory
) : G5.c_2, FeatureContextUpdateReceiver {

    override val name: String = "web-rum"

    /**
     * Holds I5.e_2 until d() runs, and a() puts it back.
     */
    internal var dataWriter: I5.a_2 = I5.e_2()

    internal val nativeRumViewsCache: W6.a_2 = W6.d_2()

    private val enabled = AtomicBoolean(false)

    private val defaultConsent: I5.d_2 = I5.d_2.e
    //endregion

    override fun b(): com.datadog.android.api.net.RequestFactory = requestFactory

    override fun g(): I5.d_2 = defaultConsent

    //region Lifecycle
    override fun d(appContext: Context) {
        sdkCore.o(this)
        dataWriter = v0.s_2(E8.e_2(17), sdkCore.n())
        enabled.set(true)
        nativeRumViewsCache.q(sdkCore.c("rum"))
    }

    /**
     * Reverses d(): unregisters, restores the I5.e_2 writer, then clears enabled.
     */
    override fun a() {
        sdkCore.h(this)
        dataWriter = I5.e_2()
        enabled.set(false)
    }
    //endregion

    /**
     * Each new native RUM context (a view started) is remembered, so later web events can be attached to it.
     */
    override fun onContextUpdate(featureName: String, context: Map<String, Any?>) {
        if (featureName == "rum") nativeRumViewsCache.q(context)
    }
}

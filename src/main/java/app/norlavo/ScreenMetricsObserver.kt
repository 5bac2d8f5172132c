/*
 * Tracks the display's pixel size through the ComponentCallbacks interface and reports size
 * changes to registered handlers. The constructor reads the current width and height from the
 * WindowManager into the shared DisplayMetrics and stores them. Each configuration change rereads
 * the size. When it differs from the stored values, the stored values are updated and every
 * handler in the list logs the size and sends one analytics event. A low-memory callback switches
 * tracking off through the TrackingManager.
 */
package app.norlavo

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import app.instrumentation.ComponentHolder
import com.solraren.android.internal.features.initialize.SolrarenModule

internal class ScreenMetricsObserver(
    sdkManager: TrackingManager,
    private val application: Application,
    private val displayMetrics: DisplayMetrics,
) : ComponentCallbacks {

    val mSdkManager = sdkManager
    /**
     * Starts empty, and only handlers placed in this list are notified.
     */
    val mScreenOrientationListeners = mutableListOf<OrientationChangeHandler>()
    /**
     * These stay 0 when the window service is not a WindowManager, so the first successful reading
     * on a configuration change counts as a change.
     */
    var mScreenWidth = 0
    var mScreenHeight = 0

    init {
        val pair =
            application.getSystemService(Context.WINDOW_SERVICE)
                .let { it as? WindowManager }
                ?.let {
                    // getMetrics fills the passed DisplayMetrics in place, so the shared object is
                    // overwritten on every reading.
                    it.defaultDisplay.getMetrics(displayMetrics)
                    val width = displayMetrics.widthPixels
                    val height = displayMetrics.heightPixels
                    Pair(width, height)
                }
        pair?.let {
            mScreenWidth = it.first
            mScreenHeight = it.second
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // While the exposure_metrics feature is off, the stored size is not refreshed either, so a
        // later change with the feature on compares against older values.
        if (!NorlaVoUtils.isFeatureEnabled(SolrarenModule.b, "exposure_metrics")) {
            return
        }

        val pair = application.getSystemService(Context.WINDOW_SERVICE)
            .let { it as? WindowManager }
            ?.let {
                it.defaultDisplay.getMetrics(displayMetrics)
                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels
                Pair(width, height)
            }

        pair?.let {
            // Notify listeners only when the screen size really changed
            if (mScreenWidth != it.first || mScreenHeight != it.second) {
                mScreenWidth = it.first
                mScreenHeight = it.second

                mScreenOrientationListeners.forEach {
                    it.logger.log("Screen height: $mScreenHeight")
                    it.logger.log("Screen width: $mScreenWidth")
                    val event = ComponentHolder.createEventBuilderFor(it.eventsBuildersFactory,
                        5
                    ).also { event ->
                        event.count = mScreenWidth
                        event.index = mScreenHeight
                    }
                    it.analyticsPipeline.send(event)
                    it.logger.log("message sent to the reservoir: [ $event ]")
                }
            }
        }
    }

    override fun onLowMemory() {
        // Low memory turns tracking off, and this class never turns it back on.
        mSdkManager.applyTracking(false)
    }
}

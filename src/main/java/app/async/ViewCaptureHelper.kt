/*
 * One class implements seven interfaces, but variant affects only the branch taken in value(). It
 * builds a ReplayComponent from three container lookups and forwards camcorder profile queries to
 * CamcorderProfile. Its reset, state and view callbacks do nothing, and onViewOpened() always
 * returns false. Companion helpers copy a window into a bitmap with PixelCopy, test whether a
 * laid-out view is transformed or animating, and map a name to a CaptureMode.
 */
package app.async

import android.graphics.Bitmap
import android.media.CamcorderProfile
import android.os.Handler
import android.view.PixelCopy
import android.view.View
import android.view.Window
import capture.PixelCopyInstantiable
import capture.ResetListener
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import components.ComponentFactory
import core.CamcorderProfileProvider
import com.google.firebase.components.ComponentContainer
import listeners.ViewStateListener
import modes.CaptureMode
import repository.ComponentRepository
import repository.ReplayComponent
import services.ServiceDependency
import services.ServiceRegistry
import app.recording.TrackingManager
import viewstate.ViewListener
import viewstate.ViewState

/**
 * Bundles several small implementations; [variant] selects which one is active.
 */
class ViewCaptureHelper(@JvmField val variant: Int) :
    FlagValueSource,
    ViewStateListener,
    ComponentFactory,
    ViewListener,
    ResetListener,
    PixelCopyInstantiable,
    CamcorderProfileProvider {

    override fun reset() {}

    /**
     * The argument is ignored and variant is fixed at 10, so value() takes its else branch.
     */
    constructor(trackingManager: TrackingManager) : this(10)

    override fun onStateChanged(state: ViewState?, active: Boolean) {}

    /**
     * Variant 0 gives a Boolean, variants 1, 2 and 4 give a Long, variant 7 gives a String?, and
     * the rest truncate a Long to Int. The non-null casts throw on a null or mismatched value.
     */
    override fun value(): Any? {
        return when (variant) {
            0 -> {
                N3_2.b.get()
                P3_2.a.a() as Boolean
            }
            1 -> {
                d3_2.b.get()
                f3_2.C.a() as Long
            }
            2 -> {
                d3_2.b.get()
                f3_2.R.a() as Long
            }
            3 -> {
                d3_2.b.get()
                (f3_2.m.a() as Long).toInt()
            }
            4 -> {
                M3_2.b.get()
                O3_2.e.a() as Long
            }
            5 -> {
                d3_2.b.get()
                (f3_2.d.a() as Long).toInt()
            }
            6 -> {
                d3_2.b.get()
                (f3_2.n.a() as Long).toInt()
            }
            7 -> {
                d3_2.b.get()
                f3_2.X.a() as String?
            }
            8 -> {
                d3_2.b.get()
                (f3_2.T.a() as Long).toInt()
            }
            else -> {
                d3_2.b.get()
                (f3_2.n0.a() as Long).toInt()
            }
        }
    }

    /**
     * Both arguments go unchanged to CamcorderProfile.get, and hasProfile below asks about the
     * same pair without building a profile.
     */
    override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    override fun onViewOpened(state: ViewState?): Boolean {
        return false
    }

    /**
     * Built the same way for every variant. Each lookup is cast unchecked, so a container that
     * returns another type makes this throw.
     */
    override fun create(container: ComponentContainer): Any {
        return ReplayComponent(
            container.get(ComponentRepository::class.java) as ComponentRepository,
            container.get(ServiceDependency::class.java) as ServiceDependency,
            container.get(ServiceRegistry::class.java) as ServiceRegistry
        )
    }

    companion object {
        @JvmStatic
        fun copyWindowPixels(
            source: Window,
            dest: Bitmap,
            listener: PixelCopy.OnPixelCopyFinishedListener,
            handler: Handler?
        ) {
            // A null handler is rejected before any copy starts. Otherwise the null srcRect makes
            // PixelCopy copy the whole window into dest, and the result reaches listener on the
            // handler's thread.
            if (handler == null) {
                throw IllegalArgumentException("window is not drawn yet")
            } else {
                PixelCopy.request(
                    /* source = */ source,
                    /* srcRect = */ null,
                    /* dest = */ dest,
                    /* listener = */ listener,
                    /* handler = */ handler
                )
            }
        }

        /** True for a laid-out, visible view that is animating or has a non-identity matrix. */
        @JvmStatic
        fun isViewVisible(view: View): Boolean {
            return view.isLaidOut && view.visibility == View.VISIBLE &&
                (view.animation != null || !view.matrix.isIdentity)
        }

        @JvmStatic
        fun findByName(name: String): CaptureMode {
            // Matching against enum names is exact and case-sensitive. A name with no match,
            // including one that differs only in case, falls back to CaptureMode.DEFAULT.
            return CaptureMode.entries.firstOrNull { it.name == name } ?: CaptureMode.DEFAULT
        }
    }
}

/*
 * Bundles several callbacks under one kind: getFlagValue reads a flag chosen by kind, as in
 * FlagValueProvider but with other fields, while the other overrides ignore kind. Install results
 * are logged by name, and camcorder queries go straight to CamcorderProfile. loadSettings ignores
 * the JSON and returns a fixed AppSettings. Static helpers parse and join comma-separated Long
 * lists and build a one-segment Path.
 */
package app.async

import android.graphics.Path
import android.media.CamcorderProfile
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import app.camera.DeferrableSurfaceCloser
import clock.ClockSource
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.w3_2
import components.ComponentFactory
import com.google.firebase.components.ComponentContainer
import installer.InstallCallback
import java.io.Serializable
import org.json.JSONObject
import config.SdkVersionProvider
import norlavo.CamcorderProvider
import app.norlavo.ViewScreenshotProvider
import settings.AppSettings
import settings.SettingsSource
import app.sdk.TimeSource

internal class ProfileInstallerCallback(private val kind: Int) : FlagValueSupplier, TimeSource, ClockSource, InstallCallback, SettingsSource,
    CamcorderProvider, ComponentFactory {
    /**
     * Returns the measurement flag value selected by [kind].
     */
    override fun getFlagValue(): Any? {
        // Kinds 0, 5, 6 and 8 narrow a Long to Int with toInt. Only the else branch, taken by any
        // kind outside 0 to 8, reads through u3_2 and w3_2.
        return when (kind) {
            0 -> {
                d3_2.b.get()
                (f3_2.G.a() as Long).toInt()
            }

            1 -> {
                d3_2.b.get()
                f3_2.r0.a() as Long
            }

            2 -> {
                d3_2.b.get()
                f3_2.x.a() as Long
            }

            3 -> {
                d3_2.b.get()
                f3_2.k.a() as Long
            }

            4 -> {
                M3_2.b.get()
                O3_2.a.a() as Boolean
            }

            5 -> {
                d3_2.b.get()
                (f3_2.s.a() as Long).toInt()
            }

            6 -> {
                d3_2.b.get()
                (f3_2.v.a() as Long).toInt()
            }

            7 -> {
                d3_2.b.get()
                f3_2.s0.a() as String?
            }

            8 -> {
                d3_2.b.get()
                (f3_2.S.a() as Long).toInt()
            }

            else -> {
                u3_2.b.get()
                w3_2.a.a() as Boolean
            }
        }
    }

    /**
     * Returns a new ViewScreenshotProvider on each call and never reads the container.
     */
    override fun create(context: ComponentContainer): Any = ViewScreenshotProvider()

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Gives the time since boot, which keeps counting through deep sleep and, unlike
     * currentMillis, is unaffected by wall-clock changes.
     */
    override fun elapsedMillis(): Long = SystemClock.elapsedRealtime()

    override fun currentMillis(): Long = System.currentTimeMillis()

    override fun onResult(code: Int, payload: Serializable?) {
        val builder = StringBuilder()
        // Code 9 and unknown codes match no branch, so an empty message is logged at debug level.
        when (code) {
            1 -> builder.append(
                "RESULT_INSTALL_SUCCESS"
            )
            2 -> builder.append(
                "RESULT_ALREADY_INSTALLED"
            )
            3 -> builder.append(
                "RESULT_UNSUPPORTED_ART_VERSION"
            )
            4 -> builder.append(
                "RESULT_NOT_WRITABLE"
            )
            5 -> builder.append(
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            )
            6 -> builder.append(
                "RESULT_BASELINE_PROFILE_NOT_FOUND"
            )
            7 -> builder.append(
                "RESULT_IO_EXCEPTION"
            )
            8 -> builder.append(
                "RESULT_PARSE_EXCEPTION"
            )
            10 -> builder.append(
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            )
            11 -> builder.append(
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
            )
        }

        // Codes 6, 7 and 8 (not found, IO and parse failures) log at error level with payload
        // passed as the throwable; all other codes log at debug level.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", builder.toString(), payload as Throwable?)
        } else {
            Log.d("ProfileInstaller", builder.toString())
        }
    }

    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    /**
     * @inheritdoc
     */
    override fun hasCamcorderProfile(cameraId: Int, camcorderQuality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, camcorderQuality)
    }

    /**
     * @inheritdoc
     */
    override fun getCamcorderProfile(cameraId: Int, camcorderQuality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, camcorderQuality)
    }

    /**
     * @inheritdoc
     */
    override fun loadSettings(
        core: NorlaVoHelper,
        settingsResponse: JSONObject
    ): AppSettings = ProfileInstallerCallback.createRetryPolicy(core)

    companion object {
        private const val ONE_HOUR_MS = 3600000L

        @JvmStatic
        fun createRetryPolicy(context: NorlaVoHelper): AppSettings {
            // Neither the context nor the settings JSON is read, so every call builds the same
            // values. The one exception is the first argument, the current wall-clock time plus
            // ONE_HOUR_MS, which moves with each call.
            return AppSettings(
                System.currentTimeMillis() + ONE_HOUR_MS,
                SdkVersionProvider(8, 3),
                DeferrableSurfaceCloser(
                    true,
                    false,
                    false
                ),
                10.0,
                1.2,
                60
            )
        }

        @JvmStatic
        fun parseLongList(longListString: String): ArrayList<Long> {
            // Empty and non-digit tokens are dropped, so "1,,2,x,-3" gives [1, 2]. A digit-only
            // token beyond Long range makes toLong throw NumberFormatException. The list capacity
            // is the string length, an upper bound on the token count.
            return longListString
                .split(",")
                .filter { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }
                .map { it.toLong() }
                .toCollection(ArrayList(longListString.length))
        }

        @JvmStatic
        fun createLinePath(x: Float, y: Float, lastX: Float, lastY: Float): Path = Path().apply {
            moveTo(x, y)
            lineTo(lastX, lastY)
        }

        // Reverses parseLongList for non-negative values: [1, 2] gives "1,2", and an empty list
        // gives "", which parses back to an empty list.
        @JvmStatic
        fun joinLongList(longList: List<Long>): String = longList.joinToString(",")
    }
}

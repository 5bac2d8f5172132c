/*
 * Holds shared camera defaults: a small fallback size, an area comparator, and a quirk looked up
 * once per instance.
 */
package app.camera;

import android.util.Size;

import androidx.camera.camera2.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

// CameraQuirkDefaults: default camera config
public final class CameraQuirkDefaults {
    public static final Size DEFAULT_SIZE = new Size(320, 240);
    /**
     * Orders sizes by width times height, so 320x240 ranks by 76,800; false keeps the non-reversed
     * order.
     */
    public static final androidx.camera.core.impl.utils.CompareSizesByArea DEFAULT_OPTIONS = new androidx.camera.core.impl.utils.CompareSizesByArea(false);
    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk) C.b_2.a.g(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}

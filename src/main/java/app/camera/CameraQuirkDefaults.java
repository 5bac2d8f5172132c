package app.camera;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

// CameraQuirkDefaults: default camera config
public final class CameraQuirkDefaults {
    public static final Size DEFAULT_SIZE = new Size(320, 240);
    public static final J.c_2 DEFAULT_OPTIONS = new J.c_2(false);
    /**
     * Read from C.b_2.a when constructed; it may be null, since other g lookups are null-checked.
     */
    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk) C.b_2.a.g(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}

/*
 * Reduces camera quirks to two booleans whose meaning depends on the constructor's kind. Kind 1
 * reads both from the given quirk set. Any other kind reads the first from the set and the second
 * from a separate lookup that ignores the passed quirks.
 */
package app.camera;

import androidx.camera.core.impl.Quirks;

import androidx.camera.core.impl.Quirk;

import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.ArrayList;
import java.util.Iterator;

// Camera quirk flags, read from a quirk set or from the device quirks.
public final class QuirkFlags {

    /**
     * Set from CaptureIntentPreviewQuirk for kind 1 and from ImageCaptureFailWithAutoFlashQuirk
     * otherwise.
     */
    public final boolean hasPreviewQuirk;
    /**
     * Set from ImageCaptureFailedForVideoSnapshotQuirk for kind 1 and from
     * CrashWhenTakingPhotoWithAutoFlashAEModeQuirk otherwise.
     */
    public final boolean hasFlashQuirk;

    public QuirkFlags(boolean hasPreviewQuirk, boolean hasFlashQuirk) {
        this.hasPreviewQuirk = hasPreviewQuirk;
        this.hasFlashQuirk = hasFlashQuirk;
    }

    public QuirkFlags(Quirks quirks, int kind) {
        switch (kind) {
            case 1:
                {
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = quirks.getAll(Quirk.class).iterator();
                    while (it2.hasNext()) {
                        Quirk quirk = (Quirk) it2.next();
                        // Matches by runtime class, so subclasses of CaptureIntentPreviewQuirk are
                        // collected too.
                        if (CaptureIntentPreviewQuirk.class.isAssignableFrom(quirk.getClass())) {
                            arrayList.add(quirk);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    boolean found;
                    // Stops at the first quirk whose workaround applies; if no quirk matches, the
                    // flag stays false.
                    while (true) {
                        if (!it.hasNext()) {
                            found = false;
                            break;
                        }
                        CaptureIntentPreviewQuirk previewQuirk = (CaptureIntentPreviewQuirk) it.next();
                        if (previewQuirk.workaroundByCaptureIntentPreview()) {
                            found = true;
                            break;
                        }
                    }
                    this.hasPreviewQuirk = found;
                    this.hasFlashQuirk = quirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
                    return;
                }
            default:
                this.hasPreviewQuirk = quirks.contains(ImageCaptureFailWithAutoFlashQuirk.class);
                // A non-null lookup means the quirk is present.
                this.hasFlashQuirk = C.b_2.a.g(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                return;
        }
    }
}

/*
 * Builds a capture config with flash forced off and scans capture request lists for flash-related
 * modes, but only while a quirk flag is set. The constructor picks which quirk decides that flag.
 * Both checks return false when the flag is unset or when the caller passes enabled as false.
 */
package app.camera;

import androidx.camera.camera2.interop.CaptureRequestOptions;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

// FlashRequestHelper: camera flash request builder and quirk checks
public final class FlashRequestHelper {

    public boolean flashQuirkActive;

    /**
     * Selectors 2 and 4 choose their own quirk lookups, and any other value checks the
     * still-capture flash quirk; the flag is true when the lookup returns non-null.
     */
    public FlashRequestHelper(int i) {
        switch (i) {
            case 2:
                boolean z = C.b_2.a.g(TorchIsClosedAfterImageCapturingQuirk.class) != null;

                this.flashQuirkActive = z;
                break;
            case 4:
                boolean z2 = N.a_2.a.g(SurfaceOrderQuirk.class) != null;

                this.flashQuirkActive = z2;
                break;
            default:
                boolean z3 = ((StillCaptureFlashStopRepeatingQuirk) C.b_2.a.g(StillCaptureFlashStopRepeatingQuirk.class)) != null;

                this.flashQuirkActive = z3;
                break;
        }
    }

    // Copies the capture config and adds FLASH_MODE = 0 (off).
    public static CaptureConfig addFlashModeOff(CaptureConfig config) {
        CaptureConfig.Builder builder = new CaptureConfig.Builder();
        builder.setTemplateType(config.getTemplateType());
        // Surfaces and template type are copied unchanged, so the returned config targets the same
        // outputs as the input.
        Iterator it = Collections.unmodifiableList(config.getSurfaces()).iterator();
        while (it.hasNext()) {
            DeferrableSurface surface = (DeferrableSurface) it.next();
            builder.addSurface(surface);
        }
        builder.addImplementationOptions(config.getImplementationOptions());
        CaptureRequestOptions.Builder options = new CaptureRequestOptions.Builder();
        CaptureRequest.Key<Integer> flashKey = CaptureRequest.FLASH_MODE;
        Integer flashOff = 0;
        options.setCaptureRequestOption(flashKey, flashOff);

        CaptureRequestOptions flashConfig = options.build();
        builder.addImplementationOptions(flashConfig);
        return builder.build();
    }

    /**
     * Returns true at the first request whose FLASH_MODE is 2 and skips requests without
     * FLASH_MODE. Example: modes null then 2 gives true, and an empty list gives false.
     */
    public boolean hasFlashModeOn(ArrayList requests, boolean enabled) {
        if (!this.flashQuirkActive || !enabled) {
            return false;
        }
        Iterator<CaptureRequest> it2 = ((ArrayList<CaptureRequest>) requests).iterator();
        while (it2.hasNext()) {
            CaptureRequest it = it2.next();
            Integer flashMode = (Integer) it.get(CaptureRequest.FLASH_MODE);
            if (flashMode != null && flashMode == 2) {
                return true;
            }
        }
        return false;
    }

    public boolean hasAeFlashMode(ArrayList requests, boolean enabled) {
        if (!this.flashQuirkActive || !enabled) {
            return false;
        }
        Iterator<CaptureRequest> it2 = ((ArrayList<CaptureRequest>) requests).iterator();
        while (it2.hasNext()) {
            CaptureRequest it = it2.next();
            // Unlike hasFlashModeOn, this expects every request to carry CONTROL_AE_MODE, because
            // the value is unboxed without a null check.
            int intValue = (Integer) it.get(CaptureRequest.CONTROL_AE_MODE);
            if (intValue == 2 || intValue == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves flashQuirkActive false, so both checks on such an instance return false.
     */
    public FlashRequestHelper() {
    }
}

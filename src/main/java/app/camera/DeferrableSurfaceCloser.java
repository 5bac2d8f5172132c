/*
 * Decides at construction whether deferrable surfaces must be force-closed, then closes every
 * surface in a list when asked. The flags come either directly or from two quirk sets, and any
 * single true flag is enough to trigger closing.
 */
package app.camera;

import androidx.camera.core.impl.Quirks;

import androidx.camera.core.impl.DeferrableSurface;

import app.ui2.TransformContinuation;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;

import java.util.ArrayList;
import java.util.Iterator;

// Closes deferrable surfaces when one of the related camera quirks is present.
public final class DeferrableSurfaceCloser {

    public final boolean closeOnTexture;
    public final boolean closeOnOrientation;
    public final boolean closeOnSecondarySession;

    public DeferrableSurfaceCloser(boolean closeOnTexture, boolean closeOnOrientation, boolean closeOnSecondarySession) {
        this.closeOnTexture = closeOnTexture;
        this.closeOnOrientation = closeOnOrientation;
        this.closeOnSecondarySession = closeOnSecondarySession;
    }

    /**
     * The texture flag is read from the second quirk set and the other two from the first, so
     * swapping the arguments changes the result.
     */
    public DeferrableSurfaceCloser(Quirks quirks, Quirks textureQuirks) {
        this.closeOnTexture = textureQuirks.contains(TextureViewIsClosedQuirk.class);
        this.closeOnOrientation = quirks.contains(PreviewOrientationIncorrectQuirk.class);
        this.closeOnSecondarySession = quirks.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }

    public void closeDeferrableSurfaces(ArrayList arrayList) {
        // With all three flags false the list is left untouched, whether it is null, empty or
        // full.
        if (!closeOnTexture && !closeOnOrientation && !closeOnSecondarySession) {
            return;
        }
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                DeferrableSurface surface = (DeferrableSurface) it.next();
                surface.close();
            }
            // Logged once per call after the loop, also for an empty list, but not for null.
            TransformContinuation.log("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}

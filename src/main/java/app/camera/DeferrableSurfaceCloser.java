package app.camera;

import Ef.y_2;

import I.M_2;

import app.ui2.TransformContinuation;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;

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
     * textureQuirks supplies only the TextureView flag; the other two flags come from quirks.
     */
    public DeferrableSurfaceCloser(y_2 quirks, y_2 textureQuirks) {
        this.closeOnTexture = textureQuirks.f(TextureViewIsClosedQuirk.class);
        this.closeOnOrientation = quirks.f(PreviewOrientationIncorrectQuirk.class);
        this.closeOnSecondarySession = quirks.f(ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }

    public void closeDeferrableSurfaces(ArrayList arrayList) {
        // Does nothing unless at least one of the three quirks is present.
        if (!closeOnTexture && !closeOnOrientation && !closeOnSecondarySession) {
            return;
        }
        // A null list returns without logging; an empty list still logs.
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                M_2 surface = (M_2) it.next();
                // a() is called on every surface, whichever single quirk enabled closing.
                surface.a();
            }
            TransformContinuation.log("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}

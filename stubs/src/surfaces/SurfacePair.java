// Stands for camerax's SurfaceEdge pair of an effect node (input and optional output DeferrableSurface); Java so the
// release step reads the fields as platform types, as it did.
package surfaces;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfacePair {
    public final DeferrableSurface primarySurface;
    public final DeferrableSurface secondarySurface;

    public SurfacePair(DeferrableSurface primarySurface, DeferrableSurface secondarySurface) {
        this.primarySurface = primarySurface;
        this.secondarySurface = secondarySurface;
    }
}

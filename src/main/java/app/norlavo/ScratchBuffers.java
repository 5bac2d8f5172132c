/*
 * Holds one scratch object whose kind is chosen at construction, along with a separate alpha
 * value.
 */
package app.norlavo;

import android.graphics.Rect;
import android.util.SparseIntArray;

public final class ScratchBuffers {
    public float alpha;

    public final Object buffer;

    public ScratchBuffers(int i) {
        // 1 gives a Rect and any other value gives a SparseIntArray; buffer is typed Object, so
        // readers must cast it to the matching type.
        switch (i) {
            case 1:
                this.buffer = new Rect();
                return;
            default:
                this.buffer = new SparseIntArray();
                return;
        }
    }
}

/*
 * GestureMode variant carrying two floats and a packed long, stored exactly as passed.
 */
package gesture;

public final class ParamsData extends GestureMode {
    public final float x;
    public final long packed;
    public final float y;

    public ParamsData(float x, float y, long packed) {
        this.x = x;
        this.packed = packed;
        this.y = y;
    }
}

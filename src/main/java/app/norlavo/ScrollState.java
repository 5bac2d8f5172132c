/*
 * Horizontal and vertical axis states, both built with (1, 1), plus a scale.
 */
package app.norlavo;

public final class ScrollState {
    public final AxisState horizontal = new AxisState(1, 1);
    public final AxisState vertical = new AxisState(1, 1);
    public float scale;
}

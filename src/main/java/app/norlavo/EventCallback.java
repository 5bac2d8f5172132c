/*
 * Callback that receives a GestureResult through its single accept method.
 */
package app.norlavo;

public interface EventCallback {
    void accept(GestureResult gestureResult);
}

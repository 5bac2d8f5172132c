/*
 * Single-method step interface, implemented by WipeStorageAction.
 */
package app.norlavo;

public interface Step {
    void run();
}

/*
 * Single-method callback interface; WipeStorageAction implements it alongside Step.
 */
package app.norlavo;

public interface CaptureTarget {
    void run();
}

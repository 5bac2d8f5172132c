/*
 * A single render mode, whose ordinal 0 SwitchMapHolder maps to case label 1.
 */
package app.norlavo;

public enum RenderMode {
    ANDROID_VIEW_TO_VIEW_LIGHT_PROCESS
}

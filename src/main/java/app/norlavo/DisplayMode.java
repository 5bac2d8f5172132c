/*
 * Display modes whose toString returns a label equal to the constant's own name, such as PerViews.
 */
package app.norlavo;

public enum DisplayMode {
    PerViews("PerViews"),
    Fullscreen("Fullscreen");

    public final String label;

    DisplayMode(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}

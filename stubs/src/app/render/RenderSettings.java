// Stands for coil3.request.Options (final, so Java callers get it through this holder).
package app.render;

public final class RenderSettings {
    public final coil3.request.Options options;

    public RenderSettings(coil3.request.Options options) {
        this.options = options;
    }
}

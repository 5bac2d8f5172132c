// Stands for coil3.decode.ExifOrientationStrategy (an interface, so Java names it here).
package app.media;

public interface RenderTransformer extends coil3.decode.ExifOrientationStrategy {
}

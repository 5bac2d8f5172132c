// Stands for coil3.fetch.SourceFetchResult as the tree's decoder factory (app/media/DefaultRenderFactory) reads it:
// data = its image source.
package app.request;

public final class RenderRequest {
    public final coil3.decode.ImageSource data;

    public RenderRequest(coil3.fetch.SourceFetchResult result) {
        this.data = result.getSource();
    }
}

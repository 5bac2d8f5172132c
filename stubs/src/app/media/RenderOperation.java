// Stands for coil3.decode.BitmapFactoryDecoder as the tree's decoder factory builds it (source, settings, lock,
// orientation strategy): render(continuation) = decode, which the tree's Decoder copy (RenderStep) calls execute.
package app.media;

public final class RenderOperation implements RenderStep {
    public final coil3.decode.BitmapFactoryDecoder decoder;

    public RenderOperation(coil3.decode.ImageSource source, app.render.RenderSettings settings, app.sync.Producer lock, RenderTransformer transformer) {
        this.decoder = new coil3.decode.BitmapFactoryDecoder(source, settings.options, lock, transformer);
    }

    public Object render(kotlin.coroutines.Continuation continuation) {
        return decoder.decode(continuation);
    }

    @Override
    public Object execute(Ne.c_2 continuation) {
        return render(continuation);
    }
}

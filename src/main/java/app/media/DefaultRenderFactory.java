/*
 * Implements RenderFactory by building a new RenderOperation on each create call from the
 * request's data and the given settings. Every operation this factory creates shares the Producer
 * and RenderTransformer passed to the constructor.
 */
package app.media;

import app.render.RenderSettings;
import app.request.RenderRequest;
import app.sync.Producer;

public final class DefaultRenderFactory implements RenderFactory {
    public final Producer source;
    public final RenderTransformer transformer;

    public DefaultRenderFactory(Producer producer, RenderTransformer renderTransformer) {
        this.source = producer;
        this.transformer = renderTransformer;
    }

    @Override
    public RenderStep create(RenderRequest renderRequest, RenderSettings renderSettings) {
        return new RenderOperation(renderRequest.data, renderSettings, this.source, this.transformer);
    }
}

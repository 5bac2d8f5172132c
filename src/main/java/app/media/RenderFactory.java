/*
 * Declares one factory method that turns a RenderRequest and RenderSettings into a RenderStep.
 */
package app.media;

import app.render.RenderSettings;
import app.request.RenderRequest;

public interface RenderFactory {
    RenderStep create(RenderRequest renderRequest, RenderSettings renderSettings);
}

/*
 * Returns the shared ColorImage$$serializer INSTANCE as a raw KSerializer, so each call yields the
 * same object.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.ColorImage$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ColorImageSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ColorImage$$serializer.INSTANCE;
    }
}

/*
 * Returns the shared serializer INSTANCE for the HomePageMediaDTO nested in HomePageDtoApiModel as
 * a raw KSerializer, the same object each time.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.HomePageDtoApiModel$HomePageMediaDTO$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class HomePageMediaDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return HomePageDtoApiModel$HomePageMediaDTO$$serializer.INSTANCE;
    }
}

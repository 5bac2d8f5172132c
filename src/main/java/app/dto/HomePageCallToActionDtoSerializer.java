/*
 * Returns the shared serializer INSTANCE for the HomePageCallToActionDTO nested in
 * HomePageDtoApiModel, typed as a raw KSerializer and identical on every call.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.HomePageDtoApiModel$HomePageCallToActionDTO$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class HomePageCallToActionDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return HomePageDtoApiModel$HomePageCallToActionDTO$$serializer.INSTANCE;
    }
}

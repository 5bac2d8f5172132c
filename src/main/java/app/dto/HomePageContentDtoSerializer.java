/*
 * Hands out the shared HomePageDtoApiModel$HomePageContentDTO$$serializer INSTANCE as a raw
 * KSerializer, keeping no state and building nothing per call.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.HomePageDtoApiModel$HomePageContentDTO$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class HomePageContentDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return HomePageDtoApiModel$HomePageContentDTO$$serializer.INSTANCE;
    }
}

/*
 * Returns the shared HomePageDtoApiModel$$serializer INSTANCE as a raw KSerializer; each call
 * gives back that one object.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.HomePageDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class HomePageDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return HomePageDtoApiModel$$serializer.INSTANCE;
    }
}

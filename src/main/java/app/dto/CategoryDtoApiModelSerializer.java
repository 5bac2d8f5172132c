/*
 * Returns the shared CategoryDtoApiModel$$serializer INSTANCE as a raw KSerializer, with no fields
 * here and nothing constructed per call.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.CategoryDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CategoryDtoApiModelSerializer {
    @NotNull
    public final KSerializer serializer() {
        return CategoryDtoApiModel$$serializer.INSTANCE;
    }
}

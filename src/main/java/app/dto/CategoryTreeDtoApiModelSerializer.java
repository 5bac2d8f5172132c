/*
 * Hands out the shared CategoryTreeDtoApiModel$$serializer INSTANCE as a raw KSerializer, holding
 * no state and creating nothing on each call.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.CategoryTreeDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CategoryTreeDtoApiModelSerializer {
    @NotNull
    public final KSerializer serializer() {
        return CategoryTreeDtoApiModel$$serializer.INSTANCE;
    }
}

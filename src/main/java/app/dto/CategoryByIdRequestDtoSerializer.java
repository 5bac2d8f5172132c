/*
 * Gives callers the shared CategoryByIdRequestDtoApiModel$$serializer INSTANCE as a raw
 * KSerializer; repeated calls return the same object each time.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.CategoryByIdRequestDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CategoryByIdRequestDtoSerializer {
    @NotNull
    public final KSerializer serializer() {
        return CategoryByIdRequestDtoApiModel$$serializer.INSTANCE;
    }
}

package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.CategoryByIdRequestDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import wf.a_2;

/**
 * Accessor for the serializer of CategoryByIdRequestDtoApiModel.
 */
public final class CategoryByIdRequestDtoSerializer {
    @NotNull
    public final a_2 serializer() {
        // Returns the static INSTANCE, not a new serializer per call.
        return CategoryByIdRequestDtoApiModel$$serializer.INSTANCE;
    }
}

package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.CategoryDtoApiModel$$serializer;

import org.jetbrains.annotations.NotNull;
import wf.a_2;

/**
 * Accessor for the serializer of CategoryDtoApiModel.
 */
public final class CategoryDtoApiModelSerializer {
    @NotNull
    public final a_2 serializer() {
        // Returns the static INSTANCE, not a new serializer per call.
        return CategoryDtoApiModel$$serializer.INSTANCE;
    }
}

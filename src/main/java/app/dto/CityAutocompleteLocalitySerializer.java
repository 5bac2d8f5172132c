package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.CityAutocompleteDtoApiModel$Locality$$serializer;

import org.jetbrains.annotations.NotNull;
import wf.a_2;

/**
 * Accessor for the serializer of the nested Locality type.
 */
public final class CityAutocompleteLocalitySerializer {
    @NotNull
    public final a_2 serializer() {
        // Returns the static INSTANCE, not a new serializer per call.
        return CityAutocompleteDtoApiModel$Locality$$serializer.INSTANCE;
    }
}

package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.CityAutocompleteDtoApiModel$Locality$Location$$serializer;

import org.jetbrains.annotations.NotNull;
import wf.a_2;

/**
 * Accessor for the serializer of the nested Locality.Location type.
 */
public final class CityAutocompleteLocationSerializer {
    @NotNull
    public final a_2 serializer() {
        // Returns the static INSTANCE, not a new serializer per call.
        return CityAutocompleteDtoApiModel$Locality$Location$$serializer.INSTANCE;
    }
}

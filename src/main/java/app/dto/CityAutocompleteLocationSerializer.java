/*
 * Returns the shared CityAutocompleteDtoApiModel$Locality$Location$$serializer INSTANCE, found in
 * this package, as a raw KSerializer.
 */
package app.dto;


import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CityAutocompleteLocationSerializer {
    @NotNull
    public final KSerializer serializer() {
        return CityAutocompleteDtoApiModel$Locality$Location$$serializer.INSTANCE;
    }
}

/*
 * Returns the LocalitySerializer.INSTANCE singleton, resolved within this package without an
 * import, as a raw KSerializer.
 */
package app.dto;


import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CityAutocompleteLocalitySerializer {
    @NotNull
    public final KSerializer serializer() {
        return LocalitySerializer.INSTANCE;
    }
}

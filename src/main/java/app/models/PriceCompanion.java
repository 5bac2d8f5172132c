/*
 * Returns the shared PriceModel serializer INSTANCE, so every caller gets the same KSerializer
 * object.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.PriceModel$$serializer;

import org.jetbrains.annotations.NotNull;

public final class PriceCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return PriceModel$$serializer.INSTANCE;
    }
}

/*
 * Returns the shared Category$$serializer INSTANCE as a raw KSerializer; every call hands back the
 * same object.
 */
package app.dto;

import com.lorvavo.kiabi.activity.data.datasources.api.models.Category$$serializer;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CategorySerializer {
    @NotNull
    public final KSerializer serializer() {
        return Category$$serializer.INSTANCE;
    }
}

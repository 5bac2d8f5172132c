/*
 * Returns the shared ReviewModel serializer INSTANCE, so every caller gets the same KSerializer
 * object.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ReviewModel$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ReviewCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ReviewModel$$serializer.INSTANCE;
    }
}

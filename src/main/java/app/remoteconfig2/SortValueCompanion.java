/*
 * Companion accessor that returns the shared serializer singleton for the product sort model's
 * SortValue entry, for kotlinx serialization.
 */
package app.remoteconfig2;

import com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.ProductSortFirebaseModel$SortValue$$serializer;

import org.jetbrains.annotations.NotNull;

public final class SortValueCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductSortFirebaseModel$SortValue$$serializer.INSTANCE;
    }
}

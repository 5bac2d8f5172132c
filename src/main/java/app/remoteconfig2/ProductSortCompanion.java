/*
 * Companion accessor that returns the shared serializer singleton for the product sort model's
 * ProductSort entry, for kotlinx serialization.
 */
package app.remoteconfig2;

import com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.ProductSortFirebaseModel$ProductSort$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductSortCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductSortFirebaseModel$ProductSort$$serializer.INSTANCE;
    }
}

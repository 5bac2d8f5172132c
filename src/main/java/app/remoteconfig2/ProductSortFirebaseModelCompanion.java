/*
 * Companion accessor that returns the shared serializer singleton for the product sort Firebase
 * model, for kotlinx serialization.
 */
package app.remoteconfig2;

import com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models.ProductSortFirebaseModel$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductSortFirebaseModelCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductSortFirebaseModel$$serializer.INSTANCE;
    }
}

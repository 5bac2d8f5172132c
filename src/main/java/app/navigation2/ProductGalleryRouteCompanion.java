/*
 * Returns the shared INSTANCE of the generated serializer for Route$ProductGalleryRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductGalleryRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductGalleryRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$ProductGalleryRoute$$serializer.INSTANCE;
    }
}

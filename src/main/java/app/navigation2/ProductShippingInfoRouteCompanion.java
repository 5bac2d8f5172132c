/*
 * Returns the shared INSTANCE of the generated serializer for Route$ProductShippingInfoRoute, with
 * no state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductShippingInfoRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class ProductShippingInfoRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$ProductShippingInfoRoute$$serializer.INSTANCE;
    }
}

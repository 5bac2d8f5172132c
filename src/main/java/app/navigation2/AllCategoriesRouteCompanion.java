/*
 * Returns the shared INSTANCE of the generated serializer for Route$AllCategoriesRoute, with no
 * state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$AllCategoriesRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class AllCategoriesRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$AllCategoriesRoute$$serializer.INSTANCE;
    }
}

/*
 * Returns the shared INSTANCE of the generated serializer for Route$AllCategoriesInFiltersRoute,
 * with no state of its own.
 */
package app.navigation2;

import com.lorvavo.kiabi.activity.presentation.navigation.Route$AllCategoriesInFiltersRoute$$serializer;

import org.jetbrains.annotations.NotNull;

public final class AllCategoriesInFiltersRouteCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return Route$AllCategoriesInFiltersRoute$$serializer.INSTANCE;
    }
}

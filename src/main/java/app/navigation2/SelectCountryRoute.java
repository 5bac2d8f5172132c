/*
 * A route with no state of its own. Every SelectCountryRoute equals every other, they share one
 * constant hash, and each prints as a fixed name. INSTANCE is built with mask 3, which forces null
 * items and enabled true. serializer() returns the value held in lazySerializer.
 */
package app.navigation2;

import activity.main.coroutines.LazyProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class SelectCountryRoute extends ListFlagRoute {

    /**
     * Mask 3 sets both bits, so the false passed here is replaced by true.
     */
    @NotNull
    public static final SelectCountryRoute INSTANCE = new SelectCountryRoute(null, false,
            3);
    public static final Object lazySerializer = Ie.m_2.a(
            kotlin.LazyThreadSafetyMode.PUBLICATION, new LazyProvider(24));


    public SelectCountryRoute(List items, boolean enabled, int mask) {
        super(items, enabled, mask);
    }

    @Override
    public final boolean equals(Object other) {
        // Type-only equality matches the constant hashCode below.
        return this == other || other instanceof SelectCountryRoute;
    }

    @Override
    public final int hashCode() {
        return -1355042415;
    }

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "SelectCountryRoute";
    }
}

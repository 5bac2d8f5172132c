/*
 * A route with no state of its own. Every LogInRoute equals every other, they share one constant
 * hash, and each prints as a fixed name. INSTANCE is built with mask 3. serializer() returns the
 * value held in lazySerializer.
 */
package app.navigation2;

import activity.main.coroutines.LazyProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class LogInRoute extends ListFlagRoute {

    /**
     * Mask 3 sets both bits, so items stays null and the false passed here becomes true.
     */
    @NotNull
    public static final LogInRoute INSTANCE = new LogInRoute(null, false,
            3);
    public static final Object lazySerializer = Ie.m_2.a(
            kotlin.LazyThreadSafetyMode.PUBLICATION, new LazyProvider(22));


    public LogInRoute(List items, boolean z, int constructor) {
        super(items, z, constructor);
    }

    @Override
    public final boolean equals(Object other) {
        // Type-only equality matches the constant hashCode below.
        return this == other || other instanceof LogInRoute;
    }

    @Override
    public final int hashCode() {
        return 1616441442;
    }

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "LogInRoute";
    }
}

package app.navigation2;

import activity.main.coroutines.LazyProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@wf.g_2
public final class SelectCountryRoute extends ListFlagRoute {

    /**
     * Mask 3 makes the singleton hold null items and enabled true, regardless of the arguments
     * passed.
     */
    @NotNull
    public static final SelectCountryRoute INSTANCE = new SelectCountryRoute(null, false,
            3);
    public static final Object lazySerializer = Ie.m_2.a(
            Ie.n.PUBLICATION, new LazyProvider(24));


    public SelectCountryRoute(List items, boolean enabled, int mask) {
        super(items, enabled, mask);
    }

    @Override
    public final boolean equals(Object other) {
        // Every SelectCountryRoute equals the singleton, which is consistent with the constant
        // hashCode.
        return this == other || other instanceof SelectCountryRoute;
    }

    @Override
    public final int hashCode() {
        return -1355042415;
    }

    @NotNull
    public final wf.a_2 serializer() {
        return (wf.a_2) ((Ie.l_2) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "SelectCountryRoute";
    }
}

package app.navigation2;

import org.jetbrains.annotations.NotNull;

public final class ListFlagRouteCompanion {
    /**
     * Each call reads the lazy value, and the cast requires lazySerializer to be an Ie.l_2.
     */
    @NotNull
    public final wf.a_2 serializer() {
        return (wf.a_2) ((Ie.l_2) ListFlagRoute.lazySerializer).getValue();
    }
}

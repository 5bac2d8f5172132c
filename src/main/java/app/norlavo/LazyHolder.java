package app.norlavo;

import lazy.Lazy2;
import lazy.LazyFactory;

public final class LazyHolder extends HolderBase {
    /**
     * Lazy instance built through LazyFactory from SessionAgentFactory.INSTANCE.
     */
    public static final Lazy2 lazyInstance =
            LazyFactory.create(SessionAgentFactory.INSTANCE);
}

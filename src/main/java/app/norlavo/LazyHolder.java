/*
 * Kotlin's lazy with no mode given is synchronized, so the factory's value is built on the first
 * getValue and then reused.
 */
package app.norlavo;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder extends HolderBase {
    /**
     * Lazy instance built from SessionAgentFactory.
     */
    public static final Lazy lazyInstance =
            LazyKt.lazy(SessionAgentFactoryKt.getSessionAgentFactory());
}

package app.di;

import injection.HelperImpl;
import providers.DependencyProvider;

/**
 * Each get returns a new HelperImpl. SubComponent reaches it only through the Providers.create
 * wrapper.
 */
public final class HelperProvider implements DependencyProvider {
    @Override
    public final Object get() {
        return new HelperImpl();
    }
}

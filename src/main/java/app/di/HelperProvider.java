package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import providers.DependencyProvider;

/**
 * Each get returns a new RetainedLifecycleImpl. SubComponent reaches it only through the Providers.create
 * wrapper.
 */
public final class HelperProvider implements DependencyProvider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
